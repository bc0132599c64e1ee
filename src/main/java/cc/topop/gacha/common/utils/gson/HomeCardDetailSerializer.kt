/*
 * Chooses the concrete payload type of a HomeCard from its "type" field while Gson parses.
 * deserialize reads that field as a string and resolves it with HomeCardType.buildType. It then
 * reparses the whole object with a new Gson instance, using a TypeToken whose generic argument
 * matches that card type. Finally it stamps the resolved type onto the result through copy.
 * serialize turns a card back into a tree through a plain Gson instance.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.HomeCardType
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Raffle

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class HomeCardDetailSerializer :
  JsonDeserializer<HomeCard<*>>,
  JsonSerializer<HomeCard<*>> {
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): HomeCard<*>? {
    // asJsonObject throws if the element is not a JSON object, for example an array or a bare
    // primitive.
    val jsonObject = json?.asJsonObject
    val typeJson = jsonObject?.getAsJsonPrimitive("type")
    val type = typeJson?.asString
    val homeCardType = HomeCardType.buildType(type)
    // Each branch parses with a fresh Gson, which carries none of the adapters registered next to
    // this one, so nested fields are read by default reflection; calling context.deserialize for
    // HomeCard instead would route straight back into this method. A card type with no branch
    // falls to else and yields null.
    return when (homeCardType) {
      // copy(type = homeCardType) makes the type field equal the value resolved above, whatever
      // reflection produced for it; for example a card resolved as Type_Raffle comes back as
      // HomeCard<Raffle> carrying Type_Raffle.
      HomeCardType.Type_Mystical, HomeCardType.Type_Cheap_Reserve ->
        Gson().fromJson<HomeCard<HomeBlock>>(
          json, object : TypeToken<HomeCard<HomeBlock>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_Button, HomeCardType.Type_Topic_Button ->
        Gson().fromJson<HomeCard<HomeBlock>>(
          json, object : TypeToken<HomeCard<HomeBlock>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_New_Item ->
        Gson().fromJson<HomeCard<Machine>>(
          json, object : TypeToken<HomeCard<Machine>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_Topic ->
        Gson().fromJson<HomeCard<HomeCardDetail<Machine>>>(
          json, object : TypeToken<HomeCard<HomeCardDetail<Machine>>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_Rank_List ->
        Gson().fromJson<HomeCard<HomeCardDetail<Machine>>>(
          json, object : TypeToken<HomeCard<HomeCardDetail<Machine>>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_Raffle ->
        Gson().fromJson<HomeCard<Raffle>>(
          json, object : TypeToken<HomeCard<Raffle>>() {}.type
        ).copy(type = homeCardType)

      HomeCardType.Type_Floor_Banner, HomeCardType.Type_Center_Banner, HomeCardType.Type_Ad ->
        Gson().fromJson<HomeCard<HomeCardDetail<HomeBlock>>>(
          json, object : TypeToken<HomeCard<HomeCardDetail<HomeBlock>>>() {}.type
        ).copy(type = homeCardType)

      else -> null
    }
  }

  override fun serialize(
    src: HomeCard<*>?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    // A new Gson serializes src reflectively, so this serializer is not invoked again for the same
    // object, and any adapters registered elsewhere are not applied to its fields.
    val gson = Gson()
    return gson.toJsonTree(src)
  }
}
