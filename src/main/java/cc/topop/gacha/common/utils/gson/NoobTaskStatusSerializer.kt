/*
 * Converts NoobTaskStatus to and from a JSON integer: deserialize calls buildStatus with the
 * element's int, and serialize writes the status property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.NoobTaskStatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class NoobTaskStatusSerializer :
  JsonSerializer<NoobTaskStatus>,
  JsonDeserializer<NoobTaskStatus> {
  /**
   * Reading goes through asInt, so a JSON boolean or object throws instead of producing a status.
   */
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): NoobTaskStatus? = NoobTaskStatus.buildStatus(json.asInt)

  override fun serialize(
    src: NoobTaskStatus?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.status)
}
