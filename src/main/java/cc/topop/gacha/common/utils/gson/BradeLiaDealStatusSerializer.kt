/*
 * Gson adapter pair for BradeLiaDealStatus: serialize writes the value's status field as a JSON
 * primitive, and deserialize reads a number and hands it to BradeLiaDealStatus.build.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps BradeLiaDealStatus to and from its integer status code.
 */
class BradeLiaDealStatusSerializer : JsonSerializer<BradeLiaDealStatus>,JsonDeserializer<BradeLiaDealStatus>{
    override fun serialize(
        src: BradeLiaDealStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.status)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BradeLiaDealStatus? {
        // The 0 fallback is used only when the element reference itself is null. A present string
        // that is not a number makes asInt throw NumberFormatException.
        return BradeLiaDealStatus.build(json?.asInt ?: 0)
    }
}
