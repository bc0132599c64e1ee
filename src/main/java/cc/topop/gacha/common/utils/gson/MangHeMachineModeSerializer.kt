/*
 * Maps MangHeMachineMode to its numeric machine mode. deserialize builds the mode from the
 * element's int and falls back to 2 when the element is null. serialize writes machine_mode, also
 * using 2 when the value is null.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.MangHeMachineMode

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MangHeMachineModeSerializer :
  JsonSerializer<MangHeMachineMode>,
  JsonDeserializer<MangHeMachineMode> {
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MangHeMachineMode = MangHeMachineMode.build(json?.asInt ?: 2)

  override fun serialize(
    src: MangHeMachineMode?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    // Gson().toJson returns text, so the result is a JSON string such as "3" rather than a JSON
    // number.
    return JsonPrimitive(Gson().toJson(src?.machine_mode ?: 2))
  }
}
