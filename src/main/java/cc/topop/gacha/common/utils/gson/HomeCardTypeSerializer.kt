/*
 * Maps HomeCardType to a JSON string: deserialize passes the element's string value to
 * HomeCardType.buildType, and serialize writes the value's type property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.HomeCardType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class HomeCardTypeSerializer :
  JsonDeserializer<HomeCardType>,JsonSerializer<HomeCardType> {
  /**
   * A JSON number is also accepted, because asString returns its text; a JSON object makes
   * asString throw instead.
   */
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): HomeCardType =
    HomeCardType.buildType(json?.asString)

  override fun serialize(
    src: HomeCardType?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement =
    JsonPrimitive(src?.type)
}
