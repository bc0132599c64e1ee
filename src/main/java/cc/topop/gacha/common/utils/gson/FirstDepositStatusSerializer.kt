/*
 * Converts FirstDepositStatus for Gson, writing its status field and mapping an integer back
 * through FirstDepositStatus.buildStatus.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.FirstDepositStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FirstDepositStatusSerializer : JsonSerializer<FirstDepositStatus>,JsonDeserializer<FirstDepositStatus>{
    override fun serialize(
        src: FirstDepositStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.status)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FirstDepositStatus? {
        // The element is declared non-null, so the value is read directly with no fallback. Text
        // that is not a number makes asInt throw.
        return FirstDepositStatus.buildStatus(json.asInt)
    }
}
