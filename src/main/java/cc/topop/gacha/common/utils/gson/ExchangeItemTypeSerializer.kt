/*
 * Converts ExchangeItemType for Gson as its type code. ExchangeProductSerializer also relies on
 * ExchangeItemType.buildType to choose a payload class.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.ExchangeItemType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ExchangeItemTypeSerializer : JsonSerializer<ExchangeItemType>,JsonDeserializer<ExchangeItemType>{
    override fun serialize(
        src: ExchangeItemType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.type)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExchangeItemType? {
        // A null element passes null to buildType rather than a default code, so whatever
        // buildType returns for null is what callers get.
        return ExchangeItemType.buildType(json?.asInt)
    }
}
