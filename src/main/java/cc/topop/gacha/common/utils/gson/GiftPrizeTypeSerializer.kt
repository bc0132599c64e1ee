/*
 * Converts GiftPrizeType for Gson, writing its prize_type field and mapping an integer back
 * through GiftPrizeType.buildType.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.GiftPrizeType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GiftPrizeTypeSerializer : JsonSerializer<GiftPrizeType>,JsonDeserializer<GiftPrizeType>{
    override fun serialize(
        src: GiftPrizeType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return  JsonPrimitive(src?.prize_type)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GiftPrizeType {
        // A null element becomes buildType(1), matching the default code of the exhibition state
        // adapters rather than the 0 used elsewhere.
        return GiftPrizeType.buildType(json?.asInt?:1)
    }
}
