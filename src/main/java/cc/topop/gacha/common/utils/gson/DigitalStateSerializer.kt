/*
 * Converts DigitalState for Gson in both directions, writing its state field on output and passing
 * the integer it reads to DigitalState.build on input.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.DigitalState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DigitalStateSerializer : JsonSerializer<DigitalState>,JsonDeserializer<DigitalState>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DigitalState {
        // A null element yields build(0), while a field value of 3 becomes build(3).
        return DigitalState.build(json?.asInt?:0)
    }

    override fun serialize(
        src: DigitalState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.state)
    }
}
