/*
 * Reads an int for BonusType.build and writes the bonus_type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BonusType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BonusType to and from its integer bonus_type code in JSON.
 */
class BonusTypeSerializer : JsonSerializer<BonusType>, JsonDeserializer<BonusType> {
    /**
     * A null element falls back to BonusTypeOther's code, so build always gets an int and the
     * result is non-null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BonusType {
        return BonusType.build(json?.asInt ?: BonusType.BonusTypeOther.bonus_type)
    }

    /**
     * Writes bonus_type as a JSON primitive, the code deserialize reads.
     */
    override fun serialize(src: BonusType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.bonus_type)
    }
}
