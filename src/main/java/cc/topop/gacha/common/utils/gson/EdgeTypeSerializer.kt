/*
 * Converts EdgeType for Gson using text instead of an integer: the edge field is written out, and
 * the element's string form is given to EdgeType.buildType.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.EdgeType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EdgeTypeSerializer : JsonSerializer<EdgeType>
    ,JsonDeserializer<EdgeType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EdgeType {
        // Unlike the integer adapters here, there is no fallback, so a null element passes null
        // straight to buildType.
        return EdgeType.buildType(json?.asString)
    }

    override fun serialize(
        src: EdgeType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.edge)
    }
}
