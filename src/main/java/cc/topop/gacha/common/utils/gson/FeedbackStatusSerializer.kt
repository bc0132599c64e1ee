/*
 * Converts FeedBackStatus for Gson, writing its status field and mapping an integer back through
 * FeedBackStatus.buildStatus.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class  FeedbackStatusSerializer : JsonSerializer<FeedBackStatus>,JsonDeserializer<FeedBackStatus>{
    override fun serialize(
        src: FeedBackStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.status)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeedBackStatus? {
        // No default is applied here: a null element passes null to buildStatus, so buildStatus's
        // handling of null decides the result.
        return FeedBackStatus.buildStatus(json?.asInt)
    }
}
