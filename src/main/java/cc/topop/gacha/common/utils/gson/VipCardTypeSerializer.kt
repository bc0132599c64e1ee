/*
 * Converts VipCardType to and from its integer type code for Gson: deserialize passes json.asInt
 * to VipCardType.build, and serialize writes src.type back as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.VipCardType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VipCardTypeSerializer : JsonSerializer<VipCardType>,JsonDeserializer<VipCardType>{
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): VipCardType? {
        // The element must be non-null and readable as an int, because no default type is
        // supplied.
        return VipCardType.build(json.asInt)
    }

    override fun serialize(src: VipCardType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }

}
