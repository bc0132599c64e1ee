/*
 * Converts ImageKind to and from a bare JSON integer for Gson: deserialize hands the element's int
 * value to ImageKind.buildKind, and serialize writes the value's kind property back as a JSON
 * primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsev4.ImageKind

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class FendaToImageKindSerializer :
  JsonSerializer<ImageKind>,
  JsonDeserializer<ImageKind> {
  /**
   * A null element passes null to buildKind, while a JSON string that is not numeric makes asInt
   * throw NumberFormatException.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): ImageKind =
    ImageKind.buildKind(json?.asInt)

  override fun serialize(
    src: ImageKind?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.kind)
}
