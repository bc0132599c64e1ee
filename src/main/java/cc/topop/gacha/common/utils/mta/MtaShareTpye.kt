/*
 * Share kinds, each with a string value, passed whole to StatisticsUtils.eventShare.
 */
package cc.topop.gacha.common.utils.mta

enum class MtaShareTpye(val value: String) {
    Common("common"),//普通分享(首页右上角)
    Discount("discount"),//优惠券分享
    RedBag("redbag"),//发红包
}
