/*
 * Converts GroupOnStatus for Gson, mapping an integer to a value with GroupOnStatus.build and
 * writing the status field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.GroupOnStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GroupOnStatusSerializer : JsonDeserializer<GroupOnStatus>,JsonSerializer<GroupOnStatus>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GroupOnStatus? {
        // The element is non-null and read without a default, so a JSON number such as 3 maps to
        // build(3).
        return GroupOnStatus.build(json.asInt)
    }

    override fun serialize(
        src: GroupOnStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.status)
    }
}
