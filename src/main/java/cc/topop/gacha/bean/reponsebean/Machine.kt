/*
 * Models one machine and its sale schedule, and serves as a typed item for a multi-type list
 * adapter. Its times are held as epoch seconds and multiplied by 1000 before being compared with
 * the current clock in milliseconds. Because of that, the badge and warning checks give different
 * answers depending on the moment they are called.
 */
package cc.topop.gacha.bean.reponsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

class Machine : MultiItemEntity {

    var code: Int = 0
    var id: Int = 0
    var title: String? = null
    var fromblock: String? = null
    var favorite: Int = 0
    var description: List<DescriptionBean>? = null
    var head: String? = null
    var price: Int = 0
    var discount_value: Int = 0
    var share_link: String? = null
    var images: List<String>? = null
    var snap_sale: SnapSale? = null

    var open_time: Long = 0
    var start_time: Long = 0
    var predict_time: Long = 0

    var is_shop: Boolean = false
    var is_box: Boolean = false
    var is_discount = false
    var reserve: Boolean = false
    var is_favorite: Boolean = false
    var product_residue: Boolean = true

    /**
     * 是否允许使用优惠券
     */
    var allow_coupon: Boolean? = true

    var residue_quantity: Int = 0


    /**
     * The same fixed type code is returned for every Machine item in the adapter.
     */
    override fun getItemType(): Int {
        return 104
    }

    class DescriptionBean {
        var title: String? = null
        var content: String? = null
    }

    fun getDesc(): String {
        val builder: StringBuilder = StringBuilder()
        description?.forEach {
            builder.append(it.title)
            builder.append(": ")
            builder.append(it.content)
            builder.append("\n")
        }
        return builder.toString()
    }

    /**
     * Converts days to milliseconds; for example, 7 gives 604,800,000.
     */
    private fun getDayForSecondTime(day: Int): Long {
        return day.toLong() * 24 * 60 * 60 * 1000
    }

    /**
     * Math.abs makes the 30-day window count both before and after start_time.
     */
    private fun isLess30Day(): Boolean {
        return Math.abs(System.currentTimeMillis() - start_time * 1000L) < getDayForSecondTime(30)
    }

    private fun isLess7Day(): Boolean {
        return Math.abs(System.currentTimeMillis() - start_time * 1000L) < getDayForSecondTime(7)
    }

    /**
     * At exactly open_time, both this method and isOpenLessNow return false.
     */
    fun isOpenMoreNow(): Boolean {
        return open_time * 1000L > System.currentTimeMillis()
    }

    private fun isOpenLessNow(): Boolean {
        return open_time * 1000L < System.currentTimeMillis()
    }

    fun isGoingSell(): Boolean {
        return isLess30Day() && isOpenMoreNow()
    }

    /**
     * A machine gets the new badge when it is not reserved, its start is within 7 days either side
     * and it is already open.
     */
    fun isBadgeNew(): Boolean {
        return !reserve && isLess7Day() && isOpenLessNow()
    }

    fun isBadgeReserve(): Boolean {
        return reserve && isOpenLessNow()
    }

    fun isUnBadgeReserve(): Boolean {
        return reserve && isOpenMoreNow()
    }

    /**
     * snap_sale is copied to a local so the null check holds. The result is false when snap_sale
     * or start_at is null, and true only while start_at is still in the future.
     */
    fun showWarnStartBuy(): Boolean {
        val snapSale = snap_sale
        if (snapSale != null) {
            if (snapSale.start_at == null) {
                return false
            }
            return snapSale.start_at!! * 1000L > System.currentTimeMillis()
        }
        return false
    }

}
