/*
 * Converts OrderType to and from a JSON integer: buildStatus reads it, and serialize writes the
 * state property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.OrderType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class OrderTypeSerializer :
  JsonSerializer<OrderType>,
  JsonDeserializer<OrderType> {
  /**
   * The element is non-null by signature and gets no fallback; numeric strings are still parsed by
   * asInt.
   */
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): OrderType? =
    OrderType.buildStatus(json.asInt)

  override fun serialize(
    src: OrderType?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.state)
}
