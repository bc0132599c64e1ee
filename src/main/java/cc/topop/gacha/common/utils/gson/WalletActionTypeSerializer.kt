/*
 * Converts WalletActionType to and from its action string for Gson: deserialize passes
 * json.asString to WalletActionType.buildAction, and serialize writes the action field back as a
 * primitive.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.WalletActionType

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 名称：WalletActionTypeSerializer
 */
class WalletActionTypeSerializer : JsonSerializer<WalletActionType>,JsonDeserializer<WalletActionType>{
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): WalletActionType? {
        // The element must be non-null. asString also turns a numeric element into its text, so 5
        // arrives at buildAction as "5".
        return WalletActionType.buildAction(json.asString)
    }

    override fun serialize(
        type: WalletActionType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(type?.action)
    }

}
