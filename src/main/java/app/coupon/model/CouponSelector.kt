/*
 * Classifies coupons as usable or unusable for a purchase, then picks one coupon and decides
 * whether a member discount should go with it. splitApplicableCoupons checks each coupon against a
 * CouponCondition and writes its enable and description fields. findBestCoupon runs that split
 * over a BraleLiaV2CouponsResponse and passes the usable list to getBestCoupon. selectBestCoupon
 * calls findBestCoupon at full price and, when a discount rate exists, at the discounted price
 * too, then returns whichever pairing ends cheaper.
 */
package app.coupon.model

import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2BestSelect
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.common.expand.priceToDiscountPrice
import cc.topop.gacha.common.utils.TLog

class CouponSelector {


    /**
     * @Description: 区域项 A:机柜优惠券   B:通用优惠券  C:不适用优惠券
     * @param couponBean
     * @param couponCondition
     * @return 可用优惠券(A+B) 与 不适用优惠券(C)
     */
    fun splitApplicableCoupons(
        couponBean: CouponResponseBean?, couponCondition: CouponCondition
    ): Pair<List<CouponsBean>, List<CouponsBean>> {
        // BraleLiaV2 coupons and exclusive coupons that match this item share one bucket, so all
        // of them come before general coupons in the returned list.
        val bestCoupons = mutableListOf<CouponsBean>()
        val generalCoupons = mutableListOf<CouponsBean>()
        val invalidCoupons = mutableListOf<CouponsBean>()

        // A null bean or null coupon list gives two empty lists. Branches are tried in order, so a
        // BraleLiaV2 coupon is judged only on its threshold, whatever its type. A coupon that
        // matches no branch goes into neither returned list.
        couponBean?.coupons?.forEach { coupon ->
            when {
                coupon.isBraleLiaV2Coupon -> {
                    // Threshold check, where a null price counts as 0. With price 100, a condition
                    // of 100 passes, while 120 fails and the coupon moves to the invalid list with
                    // a message.
                    if (coupon.condition <= (couponCondition.price ?: 0)) {
                        coupon.enable = true
                        bestCoupons.add(coupon)
                    } else {
                        coupon.description = "未达到可使用的额度哦！"
                        coupon.enable = false
                        invalidCoupons.add(coupon)
                    }
                }

                coupon.type == CouponType.COUPON_REDUCED -> {
                    // Only an explicit true allows general coupons; null is handled the same as
                    // false.
                    if (couponCondition.allowCommon == true) {
                        if (coupon.condition <= (couponCondition.price ?: 0)) {
                            coupon.enable = true
                            generalCoupons.add(coupon)
                        } else {
                            coupon.description = "未达到可使用的额度哦！"
                            coupon.enable = false
                            invalidCoupons.add(coupon)
                        }
                    } else {
                        coupon.description = " 该商品不可使用通用券哦！"
                        coupon.enable = false
                        invalidCoupons.add(coupon)
                    }
                }

                coupon.type == CouponType.COUPON_EXCLUSIVE -> {
                    // Collects the source ids that the coupon allows for this condition's source
                    // type, and the coupon applies only if the condition's id is among them. A
                    // null allow_resource makes has null, which falls to the invalid branch.
                    val sortedList = coupon.allow_resource?.filter {
                        it?.source_type == couponCondition.allow_source_type
                    }?.map {
                        it?.source_id
                    }
                    val has = sortedList?.contains(couponCondition.id)
                    if (has == true) {
                        if (coupon.condition <= (couponCondition.price ?: 0)) {
                            coupon.enable = true
                            bestCoupons.add(coupon)
                        } else {
                            coupon.description = "未达到可使用的额度哦！"
                            coupon.enable = false
                            invalidCoupons.add(coupon)
                        }
                    } else {
                        coupon.allow_resource
                        coupon.description = "该商品不可使用此优惠券哦！"
                        coupon.enable = false
                        invalidCoupons.add(coupon)
                    }
                }
            }
        }
        val result = mutableListOf<CouponsBean>()
        // Each group is ordered by deduct, largest first, before the two are joined. So a general
        // coupon never comes before a best-group coupon, even when it deducts more.
        bestCoupons.sortWith(Comparator { o1, o2 ->
            compareBraleLiaByDeduct(o1, o2)
        }) // 抵扣由大到小
        generalCoupons.sortWith(Comparator { o1, o2 ->
            compareCommonByDeduct(o1, o2)
        }) // 抵扣由大到小

        result.addAll(bestCoupons)
        result.addAll(generalCoupons)
        return Pair(result, invalidCoupons)
    }

    /**
     * Both comparators reverse the natural order of deduct by comparing o2 to o1. For deducts 5
     * and 10, 10 comes first; equal deducts return 0.
     */
    companion object {
        /**
         * @Description: 机柜类型 优惠券排序  抵扣由大到小
         * @param o1 [CouponsBean]
         * @param o2 [CouponsBean]
         * @return [Int]
         */
        fun compareBraleLiaByDeduct(o1: CouponsBean, o2: CouponsBean): Int {
            return o2.deduct.compareTo(o1.deduct)
        }

        /**
         * @Description: 通用性  优惠券排序  抵扣由大到小
         * @param o1 [CouponsBean]
         * @param o2 [CouponsBean]
         * @return [Int]
         */
        fun compareCommonByDeduct(o1: CouponsBean, o2: CouponsBean): Int {
            return o2.deduct.compareTo(o1.deduct)
        }
    }


    /**
     * Returns null when response is null. The unusable half of the split is thrown away, so only
     * usable coupons reach getBestCoupon, with the price narrowed to Int, or null when there is no
     * price.
     */
    fun findBestCoupon(
        condition:CouponCondition,
        response: BraleLiaV2CouponsResponse?
    ):CouponsBean?{
        if (response == null) return null
        val (available,unavailable) =  splitApplicableCoupons(CouponResponseBean().apply {
            coupons = response.getTotalCoupons()
        },condition)
        return CouponResponseBean().apply {
            coupons = available
        }.getBestCoupon(condition.price?.toInt())
    }


    /**
     * @Description: 比较使用与不使用会员折扣时的最优优惠券, 选出价格更低的组合
     * @param condition 可用优惠券的选券条件 [CouponCondition]
     * @param response [BraleLiaV2CouponsResponse]
     * @return 所用会员折扣(不使用时为 null) 与 最优优惠券 [BraleLiaV2BestSelect]
     */
    fun selectBestCoupon(
        condition:CouponCondition,
        response:BraleLiaV2CouponsResponse?
    ):BraleLiaV2BestSelect{
        val tag = "best_coupon"
        val defaultPrice = condition.price
        TLog.d(tag,"原价格   -> $response")
        TLog.d(tag,"原价格   -> $defaultPrice")

        // Without a discount rate there is nothing to compare, so the best full-price coupon is
        // returned with no discount; deductPrice is only logged.
        if(condition.discountRate == null){
            val bestCoupon =findBestCoupon(condition,response)
            TLog.d(tag,"无会员折扣 最佳优惠券   -> $bestCoupon")

            val deductPrice =  if (bestCoupon != null) defaultPrice?.minus(bestCoupon.deduct) else defaultPrice
            TLog.d(tag,"无会员折扣 计算价格   -> $deductPrice")
            return BraleLiaV2BestSelect(
                null,
                bestCoupon
            )
        }

        val discount = condition.discountRate!!
        TLog.d(tag,"有会员折扣 会员折扣   -> ${discount.toInt()}")
        // 计算出折扣后的价格
        val discountedPrice = (condition.price?:0).priceToDiscountPrice(discount)
        TLog.d(tag,"有会员折扣 折扣后价格   -> $discountedPrice")

        // A copy with only the price replaced, so coupon eligibility and thresholds are judged
        // against the discounted price.
        val discountCondition = condition.copy(
            price = discountedPrice)

        val discountBestCoupon =findBestCoupon(discountCondition,response)
        TLog.d(tag,"有会员折扣 会员折扣计算条件   -> ${discountCondition}")
        TLog.d(tag,"有会员折扣 最佳优惠券   -> $discountBestCoupon")



        // 折扣后价格下找到了最优优惠券
        if(discountBestCoupon!=null){

            // 使用会员折扣金额
            val discountPrice = discountedPrice - discountBestCoupon.deduct


            val nonDiscountBestCoupon =  findBestCoupon(condition.copy(), response)
            // The price without the discount is the full price minus the best full-price coupon.
            // If no such coupon is found, it falls back to discountPrice, so the comparison below
            // picks the discount.
            val nonDiscountPrice = nonDiscountBestCoupon?.let { condition.price?.minus(it.deduct) ?: 0L }?:discountPrice

            TLog.d(tag, "有会员折扣 使用会员折扣价格   -> $discountPrice 最佳优惠券 ->$discountBestCoupon")
            TLog.d(tag, "有会员折扣 不使用会员折扣价格   -> $nonDiscountPrice 最佳优惠券 ->$nonDiscountBestCoupon")

            // Ties go to the member discount. Example: price 100 is discounted to 90, and a coupon
            // of 15 gives 75; at full price a coupon of 20 gives 80. Since 75 <= 80, the discount
            // and its coupon are returned.
            if(discountPrice <= nonDiscountPrice){
                // 最优为会员折扣后操作
                return BraleLiaV2BestSelect(
                    discount,
                    discountBestCoupon
                )
            }else{
                // 最优为不用会员折扣后操作
                return BraleLiaV2BestSelect(
                    null,
                    nonDiscountBestCoupon
                )
            }

        }else{
            // 未找到最优惠券情况
            // 不使用折扣的最优优惠券
            val nonDiscountBestCoupon =  findBestCoupon(condition.copy(), response)
            // No coupon fits the discounted price here, so the discount path costs discountedPrice
            // itself. If no full-price coupon exists either, both sides are equal and the discount
            // wins with a null coupon.
            val nonDiscountPrice = nonDiscountBestCoupon?.let {condition.price?.minus(it.deduct) ?: 0L }?:discountedPrice

            TLog.d(tag, "有会员折扣 无最佳优惠券 使用会员折扣价格   -> $discountedPrice 最佳优惠券 ->$discountBestCoupon")
            TLog.d(tag, "有会员折扣 无最佳优惠券 不使用会员折扣价格   -> $nonDiscountPrice 最佳优惠券 ->$nonDiscountBestCoupon")

            // Example: price 100 is discounted to 90 with no usable coupon, while full price with
            // a coupon of 15 gives 85. Since 90 > 85, the result has no discount and carries the
            // coupon of 15.
            if(discountedPrice <= nonDiscountPrice){
                // 最优为会员折扣后操作
                return BraleLiaV2BestSelect(
                    discount,
                    discountBestCoupon
                )
            }else{
                // 最优为不用会员折扣后操作
                return BraleLiaV2BestSelect(
                    null,
                    nonDiscountBestCoupon
                )
            }

        }



    }

}
