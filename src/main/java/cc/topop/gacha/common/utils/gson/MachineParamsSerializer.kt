/*
 * Handles MachineParams, a wrapper over a map. serialize writes the map as JSON text inside a
 * string value. deserialize reads a JSON object into a HashMap and wraps it again. Both directions
 * use a new Gson instance.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.MachineParams

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap

class MachineParamsSerializer :
  JsonSerializer<MachineParams>,
  JsonDeserializer<MachineParams> {
  override fun serialize(
    src: MachineParams?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    val map = src?.map
    // The map is encoded to text first, so the output is a JSON string such as "{\"a\":1}" rather
    // than a nested object.
    return JsonPrimitive(Gson().toJson(map))
  }

  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): MachineParams {
    // Values typed Any follow Gson's defaults: numbers become Double, objects become maps and
    // arrays become lists.
    val map: HashMap<String, Any> =
      Gson().fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
    return MachineParams(map)
  }
}
