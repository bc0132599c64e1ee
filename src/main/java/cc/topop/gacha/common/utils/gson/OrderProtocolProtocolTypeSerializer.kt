/*
 * Maps OrderProtocolProtocolType to a JSON integer: deserialize passes the element's int to build,
 * and serialize writes the value's type property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class OrderProtocolProtocolTypeSerializer :
  JsonSerializer<OrderProtocolProtocolType>,
  JsonDeserializer<OrderProtocolProtocolType> {
  /**
   * Missing input defaults to 1 before build is called, which keeps the declared result non-null;
   * any other integer reaches build unchanged.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): OrderProtocolProtocolType =
    OrderProtocolProtocolType.build(json?.asInt ?: 1)

  override fun serialize(
    src: OrderProtocolProtocolType?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.type)
}
