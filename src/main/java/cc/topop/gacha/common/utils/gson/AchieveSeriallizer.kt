/*
 * Reads an int from the element for AchieveType.buildType and writes the type field back out.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.AchieveType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Maps AchieveType to and from its integer type code in JSON.
 */
class AchieveSeriallizer : JsonSerializer<AchieveType>, JsonDeserializer<AchieveType> {
    /**
     * asInt also accepts a quoted numeric string; a null element passes null to buildType, which
     * decides the result.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AchieveType {
        return AchieveType.buildType(json?.asInt)
    }

    /**
     * Writes the type field as a JSON primitive, the code deserialize expects to read back.
     */
    override fun serialize(src: AchieveType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.type)
    }
}
