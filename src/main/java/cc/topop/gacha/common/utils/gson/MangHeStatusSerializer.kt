/*
 * Reads and writes MangHeStatus as a JSON integer: deserialize passes the element's int to
 * MangHeStatus.build, and serialize emits the status property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.MangHeStatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MangHeStatusSerializer :
  JsonDeserializer<MangHeStatus>,JsonSerializer<MangHeStatus> {

  /**
   * Unlike the converters here that supply a default, a null element passes null straight to
   * build, and the declared return type allows the result itself to be null.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MangHeStatus? =
    MangHeStatus.build(json?.asInt)

  override fun serialize(
    src: MangHeStatus?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.status)
}
