/*
 * Converts UserRelationFollowingType to and from its integer following code for Gson: deserialize
 * reads an int and passes it to UserRelationFollowingType.build, and serialize writes the
 * following field back as a primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.UserRelationFollowingType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：UserRelationFollowingTypeSerializer
 */
class UserRelationFollowingTypeSerializer : JsonSerializer<UserRelationFollowingType>,JsonDeserializer<UserRelationFollowingType> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): UserRelationFollowingType? {
        // A null element is replaced by 0, so build is called with 0 instead of the method
        // returning null.
        return UserRelationFollowingType.build(element?.asInt?:0)
    }

    override fun serialize(
        type: UserRelationFollowingType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(type?.following)
    }

}
