/*
 * Converts TipKind to and from its integer kind code for Gson: deserialize passes json.asInt to
 * TipKind.build, and serialize writes src.kind as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.TipKind

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：TipKindSerializer
 */
class TipKindSerializer : JsonDeserializer<TipKind>,JsonSerializer<TipKind> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): TipKind? {
        // The element must be non-null and readable as an int. There is no fallback code, so the
        // result rests only on what build returns for that number.
        return TipKind.build(json.asInt)
    }

    override fun serialize(src: TipKind?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.kind)
    }

}
