/*
 * Maps DrawStatus to a JSON integer: deserialize calls DrawStatus.buildStatus with the element's
 * int, and serialize writes the value's status.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.DrawStatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class NoobDrawStatusSeriallizer :
  JsonSerializer<DrawStatus>,
  JsonDeserializer<DrawStatus> {
  /**
   * No default is supplied; a numeric string such as "5" still parses, because asInt converts
   * numeric text.
   */
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): DrawStatus? = DrawStatus.buildStatus(json.asInt)

  override fun serialize(
    src: DrawStatus?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.status)
}
