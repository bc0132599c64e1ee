/*
 * Converts VipCardStatus to and from its integer status code for Gson: deserialize passes
 * json.asInt to VipCardStatus.build, and serialize writes the status field as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.VipCardStatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：VipCardStatusSerializer
 */
class VipCardStatusSerializer : JsonSerializer<VipCardStatus>,JsonDeserializer<VipCardStatus>{
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): VipCardStatus? {
        // There is no fallback code. The element must be non-null and hold a number or a numeric
        // string, so both 2 and "2" reach build as 2.
        return VipCardStatus.build(json.asInt)
    }

    override fun serialize(
        src: VipCardStatus?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.status)
    }

}
