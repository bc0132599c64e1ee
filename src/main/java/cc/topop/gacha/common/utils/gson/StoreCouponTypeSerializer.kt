/*
 * Bridges StoreCouponType and its coupon_type integer in Gson: deserialize reads an int and passes
 * it to StoreCouponType.build, and serialize writes coupon_type back as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.StoreCouponType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：StoreCouponTypeSerializer
 */
class StoreCouponTypeSerializer : JsonSerializer<StoreCouponType>,JsonDeserializer<StoreCouponType>{
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): StoreCouponType? {
        // A null element falls back to the TYPE_FIXED_AMOUNT code, so a coupon with no type
        // element resolves as if that code had been sent.
        return StoreCouponType.build(element?.asInt?:StoreCouponType.TYPE_FIXED_AMOUNT.coupon_type)
    }

    override fun serialize(
        type: StoreCouponType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(type?.coupon_type)
    }

}
