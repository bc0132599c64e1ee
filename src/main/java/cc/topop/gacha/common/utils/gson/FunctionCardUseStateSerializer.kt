/*
 * Converts FunctionCardUseState for Gson, writing its state field and mapping an integer back with
 * FunctionCardUseState.build.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FunctionCardUseStateSerializer : JsonSerializer<FunctionCardUseState>,JsonDeserializer<FunctionCardUseState>{
    override fun serialize(
        src: FunctionCardUseState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.state)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FunctionCardUseState {
        // This method is declared to return a non-null value, so a null element is turned into
        // build(0) instead of being passed through.
        return FunctionCardUseState.build(json?.asInt?:0)
    }

}
