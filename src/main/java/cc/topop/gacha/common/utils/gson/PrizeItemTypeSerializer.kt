/*
 * Converts PrizeItemType to and from a JSON integer for Gson: serialize writes the item_type code,
 * and deserialize reads an int and hands it to PrizeItemType.build. The two calls round-trip when
 * build maps each code back to its value.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.PrizeItemType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PrizeItemTypeSerializer : JsonSerializer<PrizeItemType>, JsonDeserializer<PrizeItemType> {
    override fun serialize(
        type: PrizeItemType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(type?.item_type)
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): PrizeItemType? {
        // Only a null reference short-circuits to null. Any other element goes through asInt,
        // which needs a number or a numeric string such as "3".
        return if (element != null) {
            PrizeItemType.build(element.asInt)
        }else null
    }

}
