package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The WeChat pay request built from an order answer, under the names the WeChat SDK's PayReq uses;
 * toGson gives the string handed to the pay client.
 */
class OrderInfoBean(response: PlaceOrderResponse) {
    val appid: String? = response.appid
    val partnerid: String? = response.partner_id
    val prepayid: String? = response.prepay_id
    val noncestr: String? = response.nonce_str
    val timestamp: String? = response.timestamp
    @SerializedName("package")
    val packageValue: String? = response.package_value
    val sign: String? = response.sign

    fun toGson(): String = Gson().toJson(this)
}
