/*
 * Converts ExhibitionUserReservationState for Gson: its state field is written as a JSON
 * primitive, and an integer read back is turned into a value by buildState.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ExhibitionUserReservationStateSerializer : JsonSerializer<ExhibitionUserReservationState>
, JsonDeserializer<ExhibitionUserReservationState>{
    override fun serialize(
        src: ExhibitionUserReservationState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.state)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExhibitionUserReservationState? {
        // A null element defaults to buildState(1). asInt also accepts a numeric string such as
        // "2", giving buildState(2), but it throws on any other text.
        return ExhibitionUserReservationState.buildState(json?.asInt?:1)
    }
}
