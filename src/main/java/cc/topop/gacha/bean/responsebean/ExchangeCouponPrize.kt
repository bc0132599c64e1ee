/*
 * Pairs nullable coupon and props exchange data, each wrapped in ExchangeProductData.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeCouponPrize(
    val coupon: ExchangeProductData<CouponResponseBean.CouponsBean>?,
    val props: ExchangeProductData<ExchangeProductItem>?
)
