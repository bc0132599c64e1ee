/*
 * Maps RarityType to its integer type code for Gson and back: serialize writes src.type as a
 * primitive, and deserialize reads an int and lets RarityType.buildType choose the value.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.RarityType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：RaritySerializer
 */
class RaritySerializer : JsonSerializer<RarityType>,JsonDeserializer<RarityType>{
    override fun serialize(src: RarityType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): RarityType? {
        // A null element passes null to buildType instead of a default code, so buildType decides
        // the result for missing input.
        return RarityType.buildType(element?.asInt)
    }

}
