/*
 * Reads an int for BoxFanPaiState.build and writes the state field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BoxFanPaiState to and from its integer state code in JSON.
 */
class BoxFanPaiStateSerializer : JsonSerializer<BoxFanPaiState>, JsonDeserializer<BoxFanPaiState> {
    /**
     * A null element falls back to BOX_DEFAULT's state, so build always receives an int and the
     * result is non-null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BoxFanPaiState {
        return BoxFanPaiState.build(json?.asInt ?: BoxFanPaiState.BOX_DEFAULT.state)
    }

    /**
     * Writes the state field as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: BoxFanPaiState?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.state)
    }
}
