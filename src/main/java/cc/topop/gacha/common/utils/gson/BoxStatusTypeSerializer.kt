/*
 * Reads an int for BoxStatusType.buildStatus and writes the status field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BoxStatusType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BoxStatusType to and from its integer status code in JSON.
 */
class BoxStatusTypeSerializer : JsonSerializer<BoxStatusType>, JsonDeserializer<BoxStatusType> {
    /**
     * A null element gives null without calling buildStatus; otherwise the int read from it goes
     * to buildStatus.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BoxStatusType? {
        return json?.asInt?.let { BoxStatusType.buildStatus(it) }
    }

    /**
     * Writes the status field as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: BoxStatusType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.status)
    }
}
