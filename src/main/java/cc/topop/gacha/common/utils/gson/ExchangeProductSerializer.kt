/*
 * Parses exchange product records whose payload class depends on their item_type code, and writes
 * them back by plain reflection. Deserialize reads item_type, maps it through
 * ExchangeItemType.buildType, parses the whole element with the matching generic type, and then
 * stores the resolved type on the result.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.local.enumtype.ExchangeItemType
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeProductData
import cc.topop.gacha.bean.responsebean.ExchangeProductItem
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

class ExchangeProductSerializer : JsonSerializer<ExchangeProductData<out Serializable>>
    , JsonDeserializer<ExchangeProductData<out Serializable>>{
    override fun serialize(
        src: ExchangeProductData<out Serializable>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A default Gson has none of the app's adapters registered, so this call does not re-enter
        // this serializer, and nested fields are written by reflection.
        val gson = Gson()
        return gson.toJsonTree(src)
    }
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExchangeProductData<out Serializable>? {
        val gson = Gson()
        var result:ExchangeProductData<out Serializable>?=null
        // asJsonObject throws if the element is not an object, and a missing item_type gives null
        // here.
        val type=json?.asJsonObject?.getAsJsonPrimitive("item_type")?.asInt
        val itemType= ExchangeItemType.buildType(type)
        when(itemType){
            ExchangeItemType.TYPE_COUPON ->{
                result=gson.fromJson<ExchangeProductData<CouponResponseBean.CouponsBean>>(
                    json,object : TypeToken<ExchangeProductData<CouponResponseBean.CouponsBean>>(){}.type)
                // This is set after parsing because the plain Gson parse does not apply the
                // registered item type adapter to this field.
                result.item_type=itemType
            }
            ExchangeItemType.TYPE_TOOL -> {
                result=gson.fromJson<ExchangeProductData<ExchangeProductItem>>(
                    json,object : TypeToken<ExchangeProductData<ExchangeProductItem>>(){}.type)
                result.item_type=itemType
            }
            ExchangeItemType.TYPE_PRODUCT ->{
                result=gson.fromJson<ExchangeProductData<ExchangeProductItem>>(
                    json,object : TypeToken<ExchangeProductData<ExchangeProductItem>>(){}.type)
                result.item_type=itemType
            }
            else->{

            }
        }
        // Null is returned for any item type outside the three cases handled above.
        return result
    }

}
