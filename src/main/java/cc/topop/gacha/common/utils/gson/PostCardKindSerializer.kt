/*
 * Reads and writes PostCardKind as a JSON string: build receives the element's string value, and
 * serialize writes the kind property.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.PostCardKind

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PostCardKindSerializer :
  JsonSerializer<PostCardKind>,
  JsonDeserializer<PostCardKind> {
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): PostCardKind? {
    // json is non-null by signature and gets no default; a numeric element still passes as its
    // text, while a JSON object makes asString throw.
    return PostCardKind.build(json.asString)
  }

  override fun serialize(
    src: PostCardKind?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    return JsonPrimitive(src?.kind)
  }
}
