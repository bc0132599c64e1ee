/*
 * Reads an int for AllowCouponType.buildType and writes the type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps AllowCouponType to and from its integer type code in JSON.
 */
class AllowCouponTypeSerializer : JsonSerializer<AllowCouponType>, JsonDeserializer<AllowCouponType> {
    /**
     * A null element gives null without calling buildType; otherwise the int read from it goes to
     * buildType.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AllowCouponType? {
        return json?.asInt?.let { AllowCouponType.buildType(it) }
    }

    /**
     * Writes the type field as a JSON primitive for deserialize to read back.
     */
    override fun serialize(src: AllowCouponType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }
}
