/*
 * Picks the payload class of a notification item from its fields: deserialize reads "type" and
 * "value.prize_type", chooses an ItemBean<T> type token, and reparses the element with a plain
 * Gson. Serialize delegates back to Gson. Each element is resolved on its own.
 */
package cc.topop.gacha.common.utils.gson

import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class TotalNotifySeriallizer : JsonSerializer<ReceiveBean.ItemBean<Any>>,JsonDeserializer<ReceiveBean.ItemBean<Any>>{
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): ReceiveBean.ItemBean<Any> {
        val jsObj :JsonObject = json.asJsonObject
        // A missing "type" becomes -1, which cannot select the 0 branch.
        val jsType = jsObj["type"]?.asInt ?: -1
        val value = jsObj.getAsJsonObject("value")
        val jsTypeSub = value?.get("prize_type")?.asInt
        val t = when (jsType){
            ReceiveBean.ItemBean.TYPE_COUPON->object : TypeToken<ReceiveBean.ItemBean<CouponsBean>>(){}.type
            0->{
                // For example, type 0 with prize_type equal to TYPE_COUPON_DISCOUNT_COUPON gives
                // ItemBean<DiscountCouponPrize>, while any other or missing prize_type gives
                // ItemBean<TypeValueBean>.
                if (jsTypeSub!=null && jsTypeSub == ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON){
                    object : TypeToken<ReceiveBean.ItemBean<DiscountCouponPrize>>(){}.type
                }else{
                    object : TypeToken<ReceiveBean.ItemBean<TypeValueBean>>(){}.type
                }
            }
            else->object : TypeToken<ReceiveBean.ItemBean<TypeValueBean>>(){}.type
        }
        // A fresh Gson is used, so adapters registered beside this one are not applied to the
        // item.
        return Gson().fromJson(json,t)
    }

    override fun serialize(src: ReceiveBean.ItemBean<Any>?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return context?.serialize(src)?:Gson().toJsonTree(src)
    }
}
