/*
 * Holds subscription status and gifts, and picks the success tip from the gift types.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.GiftPrizeType

data class BraleLiaV2SubscribeInfoResponseV2(
    val is_subscribed: Boolean?,// 是否已预约
    val subscribe_gifts: List<FullAmountGifts>?,// 预约赠礼信息表

    // 描述信息
    val subscribe_gifts_introduction: String?
) {
    /**
     * 根据预约成功后，赠礼类型，修改预约成功后的提示message提示文案
     */
    fun getSubscribeSuccessTipMessage(): String {

        val isHasMachineType = subscribe_gifts?.any { it.prize_type == GiftPrizeType.TYPE_MACHINE } == true
        val isOthersType = subscribe_gifts?.any { it.prize_type != GiftPrizeType.TYPE_MACHINE } == true

        // The short tip appears only when every gift is machine type; a null or empty gift list
        // leaves both flags false and gives the coupon-pack tip.
        if (isHasMachineType && !isOthersType)
            return "预约成功"
        return "预约成功，请至「券包」查看～"
    }
}
