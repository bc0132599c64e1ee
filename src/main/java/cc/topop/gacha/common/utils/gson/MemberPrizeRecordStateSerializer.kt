/*
 * Converts MemberPrizeRecordState to and from a JSON integer: deserialize passes the element's int
 * to build, and serialize writes the state property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.MemberPrizeRecordState

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MemberPrizeRecordStateSerializer :
  JsonDeserializer<MemberPrizeRecordState>,
  JsonSerializer<MemberPrizeRecordState> {

  /**
   * Null input becomes 0 before build is called; a null result from build is returned unchanged
   * and leaves the target field null.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MemberPrizeRecordState? =
    MemberPrizeRecordState.build(json?.asInt ?: 0)

  override fun serialize(
    src: MemberPrizeRecordState?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.state)
}
