/*
 * Reads an int for AssistBoxStatus.buildStatus and writes the status field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.AssistBoxStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps AssistBoxStatus to and from its integer status code in JSON.
 */
class AssistBoxStatusSerializer : JsonSerializer<AssistBoxStatus>, JsonDeserializer<AssistBoxStatus> {
    /**
     * The int, or null for a null element, is passed straight to buildStatus, which decides what
     * null maps to.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AssistBoxStatus? {
        return AssistBoxStatus.buildStatus(json?.asInt)
    }

    /**
     * Writes the status field as a JSON primitive, the code deserialize expects.
     */
    override fun serialize(src: AssistBoxStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.status)
    }
}
