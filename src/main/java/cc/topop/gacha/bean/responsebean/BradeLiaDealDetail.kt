/*
 * Holds one market listing and turns its seconds-based expiry into either a countdown text or a
 * past-due check.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus
import cc.topop.gacha.common.utils.TimeUtils

// 市集商品详情类
data class BradeLiaDealDetail(
    val id:Long? ,
    val expired_at:Long? ,
    val price:Long? ,
    val cabinet_id:Long? ,
    val status: BradeLiaDealStatus?,
    val product_image:String? ,
    val is_reserve:Boolean? ,
    val free_shipping_quantity: Int?
) {
    fun getExpireStr(): String{
        var timeString = "0 天 0 时 0 分"
        // Any other status keeps the zero countdown.
        if (status == BradeLiaDealStatus.STATUS_TRADING) {
            if (is_reserve == true) {
                timeString = "预售"
            } else expired_at?.let { expiredAt ->
                val leftTimeMillis = expiredAt * 1000
                // Seconds become milliseconds, and an expiry already passed leaves the zero
                // countdown.
                if (leftTimeMillis > System.currentTimeMillis()) {
                    val result = TimeUtils.getDistanceTime(System.currentTimeMillis(), leftTimeMillis)
                    timeString = "${result.stringDay} 天 ${result.stringHour} 时 ${result.stringMinute} 分"
                }
            } ?: run {
                // Reached only when not reserved and expired_at is null, since the let block
                // otherwise yields Unit.
                timeString = "暂无"
            }
        }

        return timeString
    }
    fun isPastDue() :Boolean{
        // A null expiry counts as 0, so it reads as past due.
        return (expired_at?:0L)*1000 < System.currentTimeMillis()
    }
}
