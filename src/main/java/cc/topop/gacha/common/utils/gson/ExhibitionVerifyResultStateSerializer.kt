/*
 * Converts ExhibitionVerifyResultState for Gson by writing its state field and rebuilding values
 * from an integer through buildState.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.ExhibitionVerifyResultState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ExhibitionVerifyResultStateSerializer : JsonSerializer<ExhibitionVerifyResultState>,JsonDeserializer<ExhibitionVerifyResultState>{
    override fun serialize(
        src: ExhibitionVerifyResultState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.state)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExhibitionVerifyResultState? {
        // Falls back to code 1 only when the element reference is null. A JSON number with a
        // fraction, such as 2.7, is truncated to 2 by asInt.
        return ExhibitionVerifyResultState.buildState(json?.asInt?:1)
    }
}
