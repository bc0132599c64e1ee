/*
 * Converts TaskType to and from its integer type code for Gson. Deserialize hands json.asInt to
 * TaskType.buildTask and serialize writes src.type, so the pair are inverse when buildTask maps
 * each code back.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.TaskType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：TaskTypeSerializer
 */
class TaskTypeSerializer : JsonSerializer<TaskType>,JsonDeserializer<TaskType>{
    /**
     * No default code is supplied: the element must be non-null and readable as an int, such as 4
     * or "4".
     */
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): TaskType? {
        return TaskType.buildTask(json.asInt)
    }

    override fun serialize(src: TaskType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }

}
