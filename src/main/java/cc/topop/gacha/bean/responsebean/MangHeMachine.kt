/*
 * Holds one blind-box machine's server data and works out display values from it. The effective
 * price uses the newcomer price whenever one is set. The free-shipping text joins the first and
 * last thresholds. The sold-out checks read either the machine's own status or the status of every
 * cell. isOpenMoreNow() passes open_time to a one-argument overload and sends 0 when open_time is
 * missing.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.local.enumtype.MangHeStatus
import cc.topop.gacha.bean.responsev4.MemberRule

/**
 * 盲盒机数据
 */
data class MangHeMachine (
    val id: Long,
    val box_id: Long?,
    val name: String?,
    val cover_image: String?,
    val box_thumbnail: String?,
    val sell_rate: Int,
    val recycle_rate: Int,
    val cell_image: String?,
    val box_poster: String?,
    val images: List<String>?,
    val tags: List<String>?,//标签
    val start_time: Long?,
    val end_time: Long?,
    val open_time: Long?,//开盲盒时间
    val predict_info: String?,
    val status: MangHeStatus?,
    val description: String?,
    val is_new: Boolean?,
    val is_box: Boolean?,
    var allow_tips_card:Boolean = false,
    var allow_display_card:Boolean = false,
    var box_size:Int = 0,//盲盒机多少盲盒
    var collect: GachaCollect? = null,
    val is_bag: Boolean?,
    val is_share: Boolean?,//是否可使用分享返现
    val allow_coupon: Boolean?,//是否可使用优惠券
    val allow_coupon_type: AllowCouponType?,
    val is_reserve: Boolean?,//是否开启预约
    val is_discount: Boolean?,//是否有优惠
    val tips_total_count: Int?,
    val discount_plan_id:Int?,//优惠plan id
    var favorite:Int?,
    var is_favorite:Boolean?,
    val support_pay_channels: List<String>?,//alipay,wechat,coin   币：虚拟币支付标识
    val free_shipping_quantity: List<Int>?,//多少起可以包邮
    val discount: Discount,
    val target_machine: TargetMachine?,
    val cell: List<MangHeCell>,
    val target_mini_pay: String? = null,
    val share_data: ShareData?,
    var danmus: Int? = 0,
    var allowance: AllowanceBean? = null,//可用补贴
    var look_url: String? = null,//盲盒机直播链接
    val listen_url: String? = null,//盲盒机音频链接
    val mixture: MixTure? = null,
    val is_mystical: Boolean? = false,//是否为神秘抽盒机
    val has_digital_product: Boolean? = null,//产品图是否为数字藏品
    val member_discount_id: Int? = null,//会员抽盒机优惠 id
    var memberRule: MemberRule? = null,
    val draw_lot_url: String? = null,
    val is_free_shipping: Boolean = false//是否为免邮抽盒机
) : IMachineTime {
    // Declared in the class body, so it is left out of equals, hashCode, toString and copy.
    var newer_price: NewerPriceResponse? = null
    // 有新人价时返回新人价的优惠价
    var price: Long? = 0
        get() {
            // When newer_price is set, its discount_price replaces the stored price, even if that
            // discount is null. Otherwise the backing field is returned.
            return if (newer_price == null) field else newer_price?.discount_price
        }

    val costCatNumberString: String
        get() {
            // For example, [2, 5] gives "2 - 5", [3] gives "3", and a null or empty list gives
            // "0".
            val cat1 = this.free_shipping_quantity?.firstOrNull() ?: 0
            val cat2 = this.free_shipping_quantity?.lastOrNull() ?: 0

            return if (cat1 == cat2) {
                cat1.toString()
            } else {
                "$cat1 - $cat2"
            }
        }

    //实时补贴信息
    val realAllowance: AllowanceBean?
        get() = AllowanceBean.getRealAllowanceBean(this.allowance)

    fun isMysteryBox(): Boolean {
        // A non-null is_mystical decides the result, even when it is false. The name is searched
        // for the marker text only when is_mystical is null.
        return is_mystical ?: (name?.contains("神秘抽盒机") ?: false)
    }

    /**
     * 大盒子的抽盒机是否完成boss盒
     */
    fun isSellAllBigBox(): Boolean {
        return this.status == MangHeStatus.STATUS_SELL_ALL
    }

    /**
     * 详情页中的大盒子抽盒机是否完成boss盒
     */
    fun isSellAllMiddleBox(): Boolean {
        // Compares the number of sold cells with the total number of cells. An empty cell list
        // therefore counts as fully sold, since 0 equals 0.
        return this.cell.filter {
            it.status == CellStatus.BoxCellStatusSold
        }.size == this.cell.size
    }

    fun isEndTimeLessThanNow() : Boolean {
        // The result depends only on the closed status. end_time is not compared with the current
        // time.
        return this.status == MangHeStatus.STATUS_SELL_CLOSE
    }

    fun isOpenMoreNow(): Boolean {
        // A missing open_time is passed on as 0.
        return isOpenMoreNow(this.open_time ?: 0)
    }
}
