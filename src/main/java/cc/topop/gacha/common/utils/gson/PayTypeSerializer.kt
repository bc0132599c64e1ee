/*
 * Maps PayType to a JSON string: serialize writes pay_type, and deserialize passes the element's
 * string value to buildPayType.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.PayType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PayTypeSerializer : JsonSerializer<PayType>,JsonDeserializer<PayType> {
  override fun serialize(
    src: PayType?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement = JsonPrimitive(src?.pay_type)

  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): PayType? {
    // A null element falls back to "gold" before buildPayType is called; a number element is
    // passed as its text.
    return PayType.buildPayType(json?.asString ?: "gold")
  }
}
