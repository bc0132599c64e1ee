/*
 * Holds one machine's data as parsed from a response and derives display decisions from it. The
 * time checks multiply second-based fields (start_time, open_time, end_time, group and snap-sale
 * times) by 1000 and compare them with System.currentTimeMillis(), so each call reads the clock
 * afresh and nothing is cached. The price getter, the coupon and allowance checks, and the badge
 * checks delegate to nested objects or helpers such as AllowCouponType, AllowanceBean and
 * BoxMachineRuleUtils. source_type selects the machine kind and, through the companion constants,
 * its favorite-source code.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.rule.BoxMachineRuleUtils

open class Machine : MultiItemEntity, IMachineTime {
    var id: Long = 0
    var title: String? = null
    var video_url: String? = null
    var images: List<String>? = null
    var other_images: List<String>? = null
    var start_time: Long = 0
    var open_time: Long = 0
    var end_time: Long = 0

    var residue_quantity: Int = 0
    var draw_lot_url: String? = null
    var look_url: String? = null
    var listen_url: String? = null
    var code: Int = 0
    var bind_id: Long? = null
    var bind: List<MachineBind>? = null
    var description: List<DescriptionBean>? = null
    var is_shop: Boolean = false
    var is_new: Boolean = false
    var reserve: Boolean = false
    var is_box: Boolean = false
    var danmus: Int? = 0

    // 预售盲盒
    var predict_time: Long = 0
    var predict_info: String? = null
        private set

    var mixture: MixTure? = null

    var bonus: DigitalBonus? = null
        private set
    var snap_sale: SnapSale? = null

    var newer_price: NewerPriceResponse? = null
    var memberRule: MemberRule? = null
    var discount_plan_id: Int = 0
    var member_discount_id: Int? = null
    var fromblockTargetTitle: String? = null
    var fromblockTargetUri: String? = null

    var mBonusEntity: Bonus? = null


    var share_data: ShareData? = null

    var group: Int? = null //是否支持多人拼团
        private set
    var source_type: Int = 0
    var product_residue: Boolean = true
    var group_config: GroupConfig? = null
        private set
    var group_price: Long? = null
        private set
    var group_member_count: Int? = null
        private set
    var head: String? = null
    var is_share: Boolean? = false
    var is_snapup: Boolean? = false
    var is_collect: Boolean? = false
    var is_mystical: Boolean? = false
    var collect: GachaCollect? = null
    var machine_mode: MangHeMachineMode? = null

    var discount_value: Int = 0 //机型优惠金额


    /**
     * The stored field is ignored whenever newer_price is non-null. For example, a stored 500 with
     * a discount_price of 300 reads 300, and a null discount_price reads 0 rather than 500.
     */
    var price: Long = 0 // 有新人价时取其折扣价
        get() {
            if (newer_price == null) {
                return field
            }

            return newer_price?.discount_price ?: 0
        }

    var allowance: AllowanceBean? = null

    var allow_coupon_type: AllowCouponType? = null

    var has_digital_product: Boolean? = null //是否为数字盒
        private set
    var support_pay_channels: List<String>? = null//支付方式
        private set

    var target_mini_pay: String? = null
        private set

    var is_free_shipping: Boolean = false
    var free_shipping_quantity: Int? = null

    var favorite: Int = 0

    var my_purchasing_right: Int? = null
    var purchasing_right_quantity: Int? = null



    var is_discount: Boolean = false //是否有优惠券

    var is_discounting: Boolean? = null //是否在有满减优惠
    var is_bag: Boolean? = null

    var is_favorite: Boolean = false //是否收藏


    /**
     * Entries are joined with no separator, and a non-empty title is prefixed as "title: ". For
     * example, [("Size", "5cm"), (no title, "x")] gives "Size: 5cmx", and a null description gives
     * an empty string.
     */
    fun getDesc(): String {
        val sb = StringBuilder()
        description?.let { list ->
            list.forEach { bean ->
                bean.title?.let { title ->
                    if (title.isNotEmpty()) {
                        sb.append(bean.title).append(": ")
                    }
                }

                sb.append(bean.content)
            }
        }
        return sb.toString();
    }




    class DescriptionBean {
        var title: String? = null
        var content: String? = null
    }

    // 开售时间距离当前时间的毫秒数
    private fun get_open_time_distance_now(): Long {
        // open_time is in seconds, so it is scaled to milliseconds first. The result turns
        // negative once the open time has passed.
        return open_time * 1000L - System.currentTimeMillis()
    }

    /**
     * The result is positive while end_time (in seconds) is still ahead, in milliseconds.
     */
    fun endTimeSinceNow(): Long {
        return end_time * 1000L - System.currentTimeMillis()
    }

    // 是否即将开售
    fun isGoingSell(): Boolean {
        // 预约机型为7天内，其余为30天内
        val oneMonth: Long = getDayForSecondTime(if (reserve) 7 else 30)
        // Once the open time has passed, this returns false. Otherwise it is true only while the
        // remaining distance is under the window: 7 days for reserve machines and 30 days for
        // others.
        val open_at_less = get_open_time_distance_now();
        if (open_at_less < 0) {
            return false;
        }
        return open_at_less < oneMonth;
    }

    fun isOpenMoreNow(): Boolean {
        return isOpenMoreNow(open_time);
    }

    private fun isOpenLessNow(): Boolean {
        return isOpenLessNow()
    }

    override fun getItemType(): Int {
        return 104;
    }

    fun isShopMachine(): Boolean {
        return source_type == SOURCE_TYPE_SHOP
    }

    fun isReserve(): Boolean {
        return reserve
    }

    override fun toString(): String {
        return "Machine(id=$id, title=$title)"
    }

    fun getFavoriteSrourceType(): Int {
        // Any unrecognised source_type falls back to the default favorite code.
        return when (source_type) {
            SOURCE_TYPE_DEFAULT -> SOURCE_FAVORITE_TYPE_DEFAULT
            SOURCE_TYPE_SHOP -> SOURCE_FAVORITE_TYPE_SHOP
            SOURCE_TYPE_MANGHE -> SOURCE_FAVORITE_MANGHE
            else -> SOURCE_FAVORITE_TYPE_DEFAULT
        }
    }

    /**
     * 是否可使用优惠券
     */
    fun isAllowUseCoupon(): Boolean {
        // A null allow_coupon_type means coupons are not allowed, and the same holds in
        // isAllowUseCommonCoupon.
        return allow_coupon_type?.isAllowUseCoupon() ?: false
    }

    fun isAllowUseCommonCoupon(): Boolean {
        return allow_coupon_type?.isAllowUseCommonCoupon() ?: false
    }

    /**
     * 综合判断是否有优惠券相关
     * 新盒子未开始展示时，不显示优惠相关
     */
    fun isShowAllowanceUI(): Boolean {
        // New-box-v2 machines need both a discount and a start time already reached. Other
        // machines depend only on the allowance's own validity check, and a null allowance gives
        // false in both branches.
        return if (isNewBoxV2()) {
            allowance?.isHasDiscount == true && isStartShowBox()
        } else {
            allowance?.isValidShowAllowanceInfo() == true
        }
    }

    fun isStartShowBox(): Boolean {
        // A start_time of 0 is treated as unset, so the box never counts as started. The
        // comparison is in seconds.
        return start_time != 0L && start_time < System.currentTimeMillis() / 1000
    }

    fun isNewBoxV2(): Boolean {
        return machine_mode == MangHeMachineMode.MACHINE_BOX_V2_NEW
    }

    fun isMysteryMachine(): Boolean {
        // An explicit is_mystical wins even when it is false. Only when it is null does the title
        // decide, and a null title gives false.
        return is_mystical ?: (title?.contains("神秘趣扭扭") ?: false)
    }

    /**
     * 是否为盲盒机型
     */
    fun isMangHeMachine(): Boolean {
        return source_type == SOURCE_TYPE_MANGHE
    }

    fun isHasDiscount(): Boolean {
        // A null bind list, or items without an allowance, give false.
        return bind?.any { it.allowance?.isHasDiscount == true } == true
    }



    /**
     * Only the exact value 1 counts, and a null group gives false.
     */
    fun isSupportGroupForList(): Boolean {
        return group == 1
    }

    fun isSupportGroupOn(): Boolean {
        // A missing group_config yields an end time of 0, which is always in the past, so this
        // returns false.
        var group_end_time = group_config?.end_time ?: 0L
        return group_end_time * 1000 > System.currentTimeMillis()
    }




    /**
     * 是否服务默认盒子
     */
    fun isDefaultMachine(): Boolean {
        return source_type == SOURCE_TYPE_DEFAULT
    }



    fun isEndTimeLessThanNow(): Boolean {
        // end_time is scaled from seconds to milliseconds, and an end_time of 0 counts as already
        // ended.
        return (end_time * 1000) < System.currentTimeMillis()
    }

    fun isBadgeNew(): Boolean {
        // New-box blind-box machines decide from start_time alone. Every other machine passes
        // reserve, is_new and start_time to the three-argument overload.
        if (isMangHeMachine() && machine_mode?.isNewBox == true) {
            return BoxMachineRuleUtils.isRealNew(start_time)
        } else {
            return isBadgeNew(this.reserve, this.is_new, this.start_time)
        }
    }

    fun isUnBadgeReserve(): Boolean {
        return isUnBadgeReserve(this.reserve, this.start_time)
    }

    fun isBadgeReserve(): Boolean {
        return isBadgeReserve(this.reserve, this.start_time)
    }

    fun getRatioRuleDescription(): String {
        // The result is the localized ratio tip, a newline, then the joined description text.
        return GachaApplication.context?.getString(R.string.gacha_machine_tip_ratio_description) + '\n' + getDesc()
    }


    fun showWarnStartBuy(): Boolean {
        // A missing snap_sale or start_at gives false. Otherwise it is true while the sale start,
        // in seconds, is still in the future.
        return snap_sale?.start_at?.let {
            it * 1000 > System.currentTimeMillis()
        } ?: false
    }

    /** True when any bound item has an allowance in progress. */
    val isSkuAllowanceInProgress: Boolean
        get() = this.bind?.any { it.allowance?.isAllowanceInProgress() == true } == true

    fun getSkuAllowanceMinOriginPrice(): Long? {
        // Only bound items whose allowance is in progress are considered, and their null origin
        // prices are dropped. For example, prices 800 and 600 give 600, and no matching item gives
        // null.
        return this.bind?.filter { it.allowance?.isAllowanceInProgress() == true }
            ?.mapNotNull { it.allowance?.origin_price }
            ?.minOrNull()
    }

    fun getRealAllowance(): AllowanceBean? {
         return AllowanceBean.getRealAllowanceBean(allowance)
    }





    /**
     * SOURCE_TYPE values are compared against source_type, and getFavoriteSrourceType maps each of
     * them to the matching SOURCE_FAVORITE value.
     */
    companion object {
        val SOURCE_TYPE_DEFAULT = 1
        val SOURCE_TYPE_SHOP = 2
        val SOURCE_TYPE_MANGHE = 3
        val SOURCE_FAVORITE_TYPE_DEFAULT = 1
        val SOURCE_FAVORITE_TYPE_SHOP = 1
        val SOURCE_FAVORITE_MANGHE = 6
    }
}
