/*
 * Reads an int for BoxLevelType.buildLevel and writes the level field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BoxLevelType to and from its integer level code in JSON.
 */
class BoxLevelTypeSerializer : JsonSerializer<BoxLevelType>, JsonDeserializer<BoxLevelType> {
    /**
     * A null element gives null without calling buildLevel; otherwise the int read from it goes to
     * buildLevel.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BoxLevelType? {
        return json?.asInt?.let { BoxLevelType.buildLevel(it) }
    }

    /**
     * Writes the level field as a JSON primitive for deserialize to read back.
     */
    override fun serialize(src: BoxLevelType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.level)
    }
}
