/*
 * Reads an int for CellBoxV2Status.build and writes the status field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.CellBoxV2Status
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps CellBoxV2Status to and from its integer status code in JSON.
 */
class CellBoxV2StatusSerializer : JsonSerializer<CellBoxV2Status>, JsonDeserializer<CellBoxV2Status> {
    /**
     * A null element falls back to Status_Sale's code, so build always receives an int and the
     * result is non-null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CellBoxV2Status {
        return CellBoxV2Status.build(json?.asInt ?: CellBoxV2Status.Status_Sale.status)
    }

    /**
     * Writes the status field as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: CellBoxV2Status?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.status)
    }
}
