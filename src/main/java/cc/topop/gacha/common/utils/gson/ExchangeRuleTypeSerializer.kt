/*
 * Converts ExchangeRuleType for Gson, using its type field on output and ExchangeRuleType.build on
 * input.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.ExchangeRuleType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ExchangeRuleTypeSerializer : JsonSerializer<ExchangeRuleType>,JsonDeserializer<ExchangeRuleType>{
    override fun serialize(
        src: ExchangeRuleType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.type)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExchangeRuleType? {
        // Here the fallback for a null element is 1, not the 0 used by some sibling adapters. A
        // value such as 2 goes to build(2) unchanged.
        return ExchangeRuleType.build(json?.asInt?:1)
    }
}
