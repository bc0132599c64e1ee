package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Chooses the item type of a Blocks list from its "type" field (machines, topics or banners); the
 * generic parameter is erased, so the JSON alone can't tell Gson. An unknown type keeps its items
 * as plain JSON maps.
 */
class BlocksSeriallizer : JsonSerializer<Blocks<*>>, JsonDeserializer<Blocks<*>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Blocks<*>? {
        val type = json?.asJsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        val t: Type = when (type) {
            Blocks.Type_machine -> object : TypeToken<Blocks<Machine>>() {}.type
            Blocks.Type_topic -> object : TypeToken<Blocks<Topic>>() {}.type
            Blocks.Type_banner_large, Blocks.Type_banner_small -> object : TypeToken<Blocks<Banner>>() {}.type
            else -> object : TypeToken<Blocks<Any>>() {}.type
        }
        // A fresh Gson, so this adapter is not called again for the same element.
        return Gson().fromJson(json, t)
    }

    override fun serialize(src: Blocks<*>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return Gson().toJsonTree(src)
    }
}
