/*
 * Converts MineGroupOnStatus to and from a JSON integer, using buildStatus when reading and the
 * status property when writing.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MineGroupOnStatusSerializer :
  JsonSerializer<MineGroupOnStatus>,
  JsonDeserializer<MineGroupOnStatus> {
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MineGroupOnStatus? {
    // json is declared non-null here, so no fallback value is applied; a string that does not
    // parse as an integer makes asInt throw.
    return MineGroupOnStatus.buildStatus(json.asInt)
  }

  override fun serialize(
    src: MineGroupOnStatus?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    return JsonPrimitive(src?.status)
  }
}
