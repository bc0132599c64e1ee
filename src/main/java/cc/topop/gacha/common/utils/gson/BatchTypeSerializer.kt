/*
 * Reads an int for BatchType.build and writes the type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BatchType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BatchType to and from its integer type code in JSON.
 */
class BatchTypeSerializer : JsonSerializer<BatchType>, JsonDeserializer<BatchType> {
    /**
     * A null element gives null without calling build; otherwise the int read from it goes to
     * build.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BatchType? {
        return json?.asInt?.let { BatchType.build(it) }
    }

    /**
     * Writes the type field as a JSON primitive for deserialize to read back.
     */
    override fun serialize(src: BatchType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }
}
