/*
 * Holds one box machine from the server and works out display values from it: whether sale has
 * opened and the notice text for that, the price to show and the price to pay, and whether the box
 * is shown or sold out. Both price getters look at newer_price first, then allowance, then the
 * base price, and use 0 when a value is missing. Server times are in seconds and are compared with
 * the current clock divided by 1000. memberRule, reserveSubscribeInfo and fullGifts start null and
 * can be assigned after construction.
 */
package cc.topop.gacha.bean.responsebean

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.MangHeStatus
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.rule.BoxMachineRuleUtils

/**
 * Fields keep the response's snake_case keys, and almost all of them are nullable;
 * is_free_shipping defaults to false.
 */
data class BraleLiaV2(
    val id: Long,
    val machine_mode : MangHeMachineMode,
    val name: String?,
    val video_url: String?,
    val cover_image: String?,
    val box_poster: String?,
    val box_thumbnail: String?,
    val cell_image: String?,
    val box_size: Int?,
    val sell_rate: Int?,
    val recycle_rate: Int?,
    val detail_images: List<String>?,
    val tags: List<String>?,
    val status: MangHeStatus?,
    val start_time: Long?,
    val open_time: Long?,
    val end_time: Long?,
    val price: Long?,
    val is_new: Boolean?, // 是否是新品
    val allow_coupon_type: AllowCouponType?, // 允许使用的优惠券类型
    val is_reserve: Boolean?, // 是否是预约盒蛋
    val is_dona_table: Boolean?,
    val allow_tips_card: Boolean?, // 允许使用翻拍卡
    val allow_display_card: Boolean?, // 允许使用恭喜卡
    val description: String?,
    val predict_info: String?, // 预约盒的说明文字
    val tips_total_count: Int?, // 翻拍卡及赠送次数
    val support_pay_channels: List<String>?, // 支持的支付渠道
    val products: List<MangHeProductV2>?, // 盒子里含有的商品列表
    val target_machine: MangHeTargetMachineV2?, // 跳转盒蛋
    val allowance: AllowanceBean?, // 限时折扣的内容
    val member_discount_id: Int?, // 会员折扣的id
    val newer_price: NewerPriceResponse?, //新人价
    val share_data: ShareData?,
    val is_free_shipping: Boolean = false
) : BaseMangHeMachine() {

    /**
     * These three vars are declared in the body, not the constructor, so the data class leaves
     * them out of equals, hashCode, copy and toString.
     */
    var memberRule: MemberRule? = null // 会员折扣的规则
    var reserveSubscribeInfo: BraleLiaV2SubscribeInfoResponseV2? = null // 预约盒的提示文字
    var fullGifts: FullAmountGiftResponseV2? = null

    /**
     * Runs allowance through AllowanceBean.getRealAllowanceBean on every read; the result is not
     * cached.
     */
    val realAllowance: AllowanceBean?
        get() = AllowanceBean.getRealAllowanceBean(bean = allowance)

    // 是否必要加载满赠数据
    val isNeedLoadFullAmountGiftList: Boolean
        get() = true

    val isNotOpenSell: Boolean
        get() {
            // A null open_time counts as already open; an open_time 100 seconds ahead gives true
            // until the clock reaches it.
            return open_time?.let { it > System.currentTimeMillis() / 1000 } ?: false
        }

    val openTimeDescriptionText: String?
        get() {
            return if (isNotOpenSell) {
                // The 0L fallback is never used here, because isNotOpenSell is only true when
                // open_time is non-null; multiplying by 1000 turns seconds into milliseconds for
                // TimeUtils.
                val openTime = (open_time ?: 0L) * 1000
                buildString {
                    append("开售提醒：该商品")
                    val currentYear = TimeUtils.getCurYear()
                    val targetYear = TimeUtils.getTime(openTime, TimeUtils.DATE_FORMAT_YEAR)
                    val targetYearInt = targetYear.toIntOrNull()
                    // A date in the current year prints only month, day and time; a different
                    // year, or a year string that fails to parse, also prints the year.
                    if (targetYearInt != null && currentYear == targetYearInt) {
                        append(TimeUtils.getTime(openTime, SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA)))
                    } else {
                        append(TimeUtils.getTime(openTime, SimpleDateFormat(" yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)))
                    }
                    append("准时开售")
                }
            } else if (is_reserve == true && predict_info != null) {
                // Reached only when sale has opened or open_time is null; a reserve box then shows
                // predict_info, and anything else gives null.
                return predict_info
            } else {
                null
            }
        }

    val displayPayPrice: Long
        get() {
            // 新人价置灰无折扣的时候也展示新人价。
            if (newer_price != null) {
                // newer_price wins over any allowance; with original 3900 and discount 2900, a
                // buyable newer price shows 2900 and an unbuyable one shows 3900.
                return if (newer_price.canBuyWithNewerPrice() && newer_price.discount_price != null) {
                    newer_price.discount_price
                } else {
                    newer_price.original_price
                }
            }else{
                allowance?.let {
                    // Here an allowance is judged by isHasDiscount, while payPrice checks
                    // isAllowanceInProgress, so the two getters may take different branches; a
                    // null allowance price gives 0, not the base price.
                    return if (it.isHasDiscount) {
                        it.price ?: 0L
                    } else {
                        price ?: 0L
                    }
                } ?: kotlin.run {
                    return price ?: 0L
                }
            }

        }

    val payPrice: Long
        get() {
            // 新人价如果有，判断是否可购买, 可购买就是新人价的折扣价格。不可购买就是新人价的原价格
            if (newer_price != null) {
                return if (newer_price.canBuyWithNewerPrice() && newer_price.discount_price != null) {
                    newer_price.discount_price
                } else {
                    newer_price.original_price
                }
            }else {
                allowance?.let {
                    // 参加了限时折扣，而且折扣活动在进行中
                    return if (it.isAllowanceInProgress()) {
                        // Only a running allowance replaces the base price; a missing allowance
                        // price still gives 0.
                        it.price ?: 0L
                    } else {
                        price?: 0L
                    }
                } ?: kotlin.run {
                    // 没有参加限时折扣
                    return price?: 0L
                }
            }

        }

    // 盒子是否为真新品，依据上线时间 start_time 判断
    val isRealNew: Boolean
        get() = BoxMachineRuleUtils.isRealNew(start_time)

    /**
     * True once start_time, in seconds, is in the past; a null start_time gives false.
     */
    val isStartShowBox: Boolean
        get() = (start_time?.let { it < System.currentTimeMillis() / 1000 } == true)

    val isSold: Boolean
        get() = status == MangHeStatus.STATUS_SELL_ALL

    /**
     * The ratio tip resource always comes first, and a non-empty description is added after it on
     * a new line.
     */
    fun getHuaWeiRuleDescription(context: Context): String =
            if (description.isNullOrEmpty()) context.resources.getString(R.string.gacha_machine_tip_ratio_description)
            else context.resources.getString(R.string.gacha_machine_tip_ratio_description) + "\n" + description


}
