/*
 * Converts FunctionCardKind for Gson by writing its kind field and mapping an integer back with
 * FunctionCardKind.build.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FunctionCardKindSerializer : JsonSerializer<FunctionCardKind>
,JsonDeserializer<FunctionCardKind>{
    override fun serialize(
        src: FunctionCardKind?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.kind)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FunctionCardKind? {
        // Reads the element directly as an integer with no default, so 4 goes to build(4) and text
        // that is not a number throws.
        return FunctionCardKind.build(json.asInt)
    }
}
