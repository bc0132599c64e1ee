/*
 * Reads an int for DealType.build and writes the deal_type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.DealType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps DealType to and from its integer deal_type code in JSON.
 */
class DealTypeSerializer : JsonSerializer<DealType>, JsonDeserializer<DealType> {
    /**
     * A null element falls back to DealTypeOther's code, so build always receives an int and
     * returns a non-null type.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DealType {
        return DealType.build(json?.asInt ?: DealType.DealTypeOther.deal_type)
    }

    /**
     * Writes deal_type as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: DealType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.deal_type)
    }
}
