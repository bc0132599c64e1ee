/*
 * Models a server response that holds a list of coupons, and derives display text, colours, jump
 * targets and expiry flags for each coupon from its numeric type and its timestamps in seconds.
 * Its outer helpers filter the list for coupons not yet obtained, and pick a reduction coupon for
 * an order total. getBestCoupon relies on reducedCoupons, which is rebuilt from the current
 * coupons list on each read.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog

class CouponResponseBean : Serializable {
    var coupons: List<CouponsBean>? = null

    class CouponsBean : MultiItemEntity, Serializable {
        var allow_resource: List<AllowResource?>? = null
            private set
        var amount = 0
        var code: String? = null
        var condition: Long = 0 //扣减使用最低金额
        var create_at: Long? = null
        var deduct: Long = 0 //可扣减金额
        var description: String? = null //使用说明(优惠券)
        var enable: Boolean? = null
        var expires: Long = 0 //过期时间
        var id = 0
        var image: String? = null
        var isBraleLiaV2Coupon = false
        var isSelect = false
        var is_obtained = false
        var machine_ids: List<Long?>? = null
            private set
        var machines_params: MachineParams? = null
            private set
        var showLine = false
        var state: FunctionCardUseState? = null
        /**
         * For free-postage and reduced coupons the getter ignores the stored value and returns a
         * fixed route. Any other type returns the value from the response.
         */
        var target_uri: String? = null //使用跳转
            get() {
                if (type == CouponType.COUPON_FREE_POSTAGE) {
                    return RouterUtils.ROUTER_CABINET
                } else if (type == CouponType.COUPON_REDUCED) {
                    return RouterUtils.ROUTER_MAIN
                }
                return field
            }
            private set
        var title: String? = null
            get() {
                // Reduced and free-postage coupons always show a fixed title. Other types show the
                // stored title.
                if (type == CouponType.COUPON_REDUCED) {
                    return "全场均可使用此优惠券(除特例商品外)"
                } else if (type == CouponType.COUPON_FREE_POSTAGE) {
                    return "包邮券发货时使用可抵扣运费"
                }
                return field
            }
        var type = 0
        var user_coupon_id: Long? = null //用户优惠券id
        var indexId: Int = -1 //优惠券索引
        var isCouponDlg: Boolean? = false   //是优惠券弹窗展示的优惠券

        /**
         * 是否为包邮券
         * @return true:是
         */
        val isPostage: Boolean
            get() = type == CouponType.COUPON_FREE_POSTAGE

        /**
         * 是否为专属券
         * @return true:是
         */
        val isExclusiveCoupon: Boolean
            get() = type == CouponType.COUPON_EXCLUSIVE

        /**
         * 是否已过期
         * @return true:是
         */
        val isPast: Boolean
            get() = expires * 1000 <= System.currentTimeMillis()

        /**
         * expires is in seconds, so it is scaled to milliseconds. The result is true only when
         * expiry is less than 259,200,000 ms (three days) ahead. For example, expiry 10 hours from
         * now gives true, and a coupon that has already expired gives false.
         */
        val isGoingPast: Boolean
            get() = ((expires * 1000) - System.currentTimeMillis() < (3 * 24 * 3600 * 1000)) 
                    && ((expires * 1000) - System.currentTimeMillis() > 0)

        //限定为一天以内的
        val isNewCoupon: Boolean
            get() {
                val currentTimeMillis = System.currentTimeMillis()
                // A missing create_at is treated as 0, so the gap from the epoch far exceeds one
                // day and the coupon is not reported as new.
                val create = create_at ?: 0L
                return currentTimeMillis - (create * 1000) < (24 * 3600 * 1000)
            }

        /**
         * 优惠券类型
         */
        val couponTypeStr: String?
            get() {
                // Reduced coupons and any unrecognised type both fall through to the same general
                // label.
                if (type == CouponType.COUPON_REDUCED) {
                    return "通用"
                } else if (type == CouponType.COUPON_FREE_POSTAGE) {
                    return "包邮"
                } else if (isExclusiveCoupon) {
                    return "专属"
                }
                return "通用"
            }

        /**
         * Unrecognised types reuse the reduced-coupon colour, matching the fallback in
         * couponTypeStr.
         */
        val couponTypeColor: Int
            get() =//优惠券类型
                if (type == CouponType.COUPON_REDUCED) {
                    R.color.gacha_color_font_me_coupon_reduce
                } else if (type == CouponType.COUPON_FREE_POSTAGE) {
                    R.color.gacha_color_font_me_coupon_free_postage
                } else if (isExclusiveCoupon) {
                    R.color.gacha_color_font_me_coupon_exclusive
                } else {
                    R.color.gacha_color_font_me_coupon_reduce
                }

        /**
         * A non-empty server description always takes priority. Otherwise the text is chosen by
         * type, and unknown types get an empty string.
         */
        val couponUseTip: String
            get() = if (description != null && description != "") {
                description!!
            } else if (type == CouponType.COUPON_REDUCED) {
                "全场均可使用此优惠券（除特例商品外）\n小提示：通过扭三次，扭十次可快速达到大额满减券使用门槛"
            } else if (isExclusiveCoupon) {
                "仅限指定商品可以使用哦"
            } else if (type == CouponType.COUPON_FREE_POSTAGE) {
                "包邮券发货时使用可抵扣运费"
            } else {
                ""
            }

        //满减逻辑
        val deductShow: String?
            get() = ConvertUtil.convertPrice(deduct)

        //满减逻辑
        val conditionShow: String?
            get() = ConvertUtil.convertPrice(condition)

        override fun toString(): String {
            return "\n [id]=" + id +
                ",[title]=" + title +
                ",[image]=" + image +
                ",[condition]=" + condition +
                ",[deduct]=" + deduct +
                ",[type]=" + type +
                ",[expires]=" + expires +
                ",[description]=" + description +
                ",[amount]=" + amount
        }

        /**
         * Every coupon reports the same item type, 1, to the multi-item adapter.
         */
        override fun getItemType(): Int {
            return 1
        }
    }

    //存在可领取的优惠券
    val isHasCouponObtain: Boolean get() {
        // A null coupon list counts as having nothing to obtain.
        return coupons?.any { !it.is_obtained } ?: false
    }

    fun getIsNotObtainedCoupons(): List<CouponsBean>? {
        return coupons?.filter { !it.is_obtained }
    }

    //获取可以领取的优惠券id
    val obtainsCanCouponIds: List<Int>? get() {
        return coupons?.filter { !it.is_obtained }?.map { it.id }
    }

    //获取满减券
    val reducedCoupons: MutableList<CouponsBean> get() {
        val reducedCoupons = mutableListOf<CouponsBean>()
        val couponSize = coupons?.size ?: 0
        TLog.d("coupon_type", coupons.toString())
        for (i in 0 until couponSize) {
            val coupon = coupons?.get(i)
            TLog.d("coupon_type", "type=" + coupon?.type)
            // Besides reduced and exclusive types, any coupon with a positive deduct is included,
            // whatever its type.
            if (null != coupon
                && (coupon.type == CouponType.COUPON_REDUCED
                        || coupon.type == CouponType.COUPON_EXCLUSIVE
                        || coupon.deduct > 0)
            ) {
                reducedCoupons.add(coupon)
            }
        }
        return reducedCoupons
    }

    //根据订单总价获取默认满减券(最大满减)
    fun getBestCoupon(subTotal: Int?): CouponsBean? {
        var bestCoupon: CouponsBean? = null
        val coupons = reducedCoupons
        // A null subtotal or an empty candidate list yields null.
        if (coupons.isEmpty() || subTotal == null) return bestCoupon
        // 优先选择满足条件且优惠最大的优惠券
        for (coupon in coupons) {
            if (subTotal >= coupon.condition) {
                // The strict less-than keeps the earlier coupon on a tie. For example, with
                // subtotal 5000 and candidates (condition 3000, deduct 500), (condition 6000,
                // deduct 1000) and (condition 0, deduct 500), the second fails its condition. The
                // third only ties with the first, so the first is returned.
                if (bestCoupon == null || bestCoupon.deduct < coupon.deduct) {
                    bestCoupon = coupon
                }
            }
        }
        return bestCoupon
    }
}
