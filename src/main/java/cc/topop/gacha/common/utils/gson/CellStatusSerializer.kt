/*
 * Reads an int for CellStatus.build and writes the status field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.CellStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps CellStatus to and from its integer status code in JSON.
 */
class CellStatusSerializer : JsonSerializer<CellStatus>, JsonDeserializer<CellStatus> {
    /**
     * The int, or null for a null element, goes straight to build, which decides what null maps
     * to.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CellStatus? {
        return CellStatus.build(json?.asInt)
    }

    /**
     * Writes the status field as a JSON primitive for deserialize to read back.
     */
    override fun serialize(src: CellStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.status)
    }
}
