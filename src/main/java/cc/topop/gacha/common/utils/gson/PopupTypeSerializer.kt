/*
 * Converts PopupType to and from a JSON integer: deserialize passes the element's int to build,
 * and serialize writes the type property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsev4.PopupType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PopupTypeSerializer :
  JsonSerializer<PopupType>,
  JsonDeserializer<PopupType> {
  /**
   * A null element is treated as 1, so build always gets an Int and the declared result stays
   * non-null.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): PopupType =
    PopupType.build(json?.asInt ?: 1)

  override fun serialize(
    src: PopupType?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.type)
}
