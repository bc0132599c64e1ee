/*
 * Reads an int for AnnualCardType.build and writes the type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.AnnualCardType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps AnnualCardType to and from its integer type code in JSON.
 */
class AnnualCardTypeSerializer : JsonSerializer<AnnualCardType>, JsonDeserializer<AnnualCardType> {
    /**
     * A null element gives null without calling build; otherwise the element's int, a quoted
     * numeric string included, goes to build.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AnnualCardType? {
        return json?.asInt?.let { AnnualCardType.build(it) }
    }

    /**
     * Writes the type field as a JSON primitive, the same code deserialize reads.
     */
    override fun serialize(src: AnnualCardType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }
}
