/*
 * Gson fills this draw cost estimate from snake_case JSON keys, and Parcelize lets it travel in a
 * Bundle; two helpers derive the total discount and the amount left to pay.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 扭蛋机抽奖预算的 返回实体
 * */
@Parcelize
data class SolvaTixPreCalculateResponse(
    @SerializedName("price")
    val price: Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("member_deduct")
    val memberDeduct: Long,
    @SerializedName("coupon_deduct")
    val couponDeduct: Long,
    @SerializedName("total_amount")
    val totalAmount: Long
) : Parcelable {

    /**
     * Adds both discounts, e.g. coupon 30 plus member 20 gives 50.
     */
    fun getTotalDeductMoney() = couponDeduct + memberDeduct

    /**
     * Subtracts both discounts from totalAmount, e.g. 500 - 20 - 30 = 470; the result goes
     * negative if the discounts exceed the total.
     */
    fun getPayMoney() = totalAmount - memberDeduct - couponDeduct
}
