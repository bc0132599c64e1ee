/*
 * Reads an int for BoxDisplayType.build and writes the display_type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BoxDisplayType to and from its integer display_type code in JSON.
 */
class BoxDisplayTypeSerializer : JsonSerializer<BoxDisplayType>, JsonDeserializer<BoxDisplayType> {
    /**
     * A null element falls back to BOX_NOMAL's display_type, so build always receives an int and a
     * non-null type comes back.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BoxDisplayType {
        return BoxDisplayType.build(json?.asInt ?: BoxDisplayType.BOX_NOMAL.display_type)
    }

    /**
     * Writes display_type as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: BoxDisplayType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.display_type)
    }
}
