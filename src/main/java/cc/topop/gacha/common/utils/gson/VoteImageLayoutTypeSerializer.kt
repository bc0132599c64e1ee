/*
 * Converts VoteImageLayoutType to and from its image_layout integer for Gson: deserialize reads an
 * int and passes it to VoteImageLayoutType.build, and serialize writes image_layout as a
 * primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.VoteImageLayoutType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：VoteImageLayoutTypeSerializer
 */
class VoteImageLayoutTypeSerializer : JsonSerializer<VoteImageLayoutType>,JsonDeserializer<VoteImageLayoutType>{
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): VoteImageLayoutType? {
        // A null element is replaced by 0, so build is asked for layout 0 instead of the method
        // returning null.
        return VoteImageLayoutType.build(element?.asInt?:0)
    }

    override fun serialize(
        type: VoteImageLayoutType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(type?.image_layout)
    }

}
