/*
 * Converts MangHeCellBoxV2UsedCardKind to and from a JSON integer: deserialize passes the
 * element's int to build, and serialize writes the value's kind property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2UsedCardKind

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MangHeCellBoxV2UsedCardKindSerializer :
  JsonSerializer<MangHeCellBoxV2UsedCardKind>,
  JsonDeserializer<MangHeCellBoxV2UsedCardKind> {
  /**
   * A null element is read as 0 before build is called, so build always receives an Int; a string
   * that is not numeric makes asInt throw NumberFormatException.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MangHeCellBoxV2UsedCardKind =
    MangHeCellBoxV2UsedCardKind.build(json?.asInt ?: 0)

  override fun serialize(
    src: MangHeCellBoxV2UsedCardKind?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.kind)
}
