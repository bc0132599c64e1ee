/*
 * Bridges StoreCouponState and its integer state code in Gson: deserialize reads an int and passes
 * it to StoreCouponState.build, and serialize writes the state field back as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.StoreCouponState

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：StoreCouponStateSerializer
 */
class StoreCouponStateSerializer : JsonSerializer<StoreCouponState>,JsonDeserializer<StoreCouponState>{
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): StoreCouponState? {
        // A null element is replaced by the STATE_UNKNOW code, so build still receives an int. A
        // missing element resolves the same way as an explicit STATE_UNKNOW code.
        return StoreCouponState.build(element?.asInt?:StoreCouponState.STATE_UNKNOW.state)
    }

    override fun serialize(
        state: StoreCouponState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(state?.state)
    }

}
