package cc.topop.gacha.bean.responsebean

/**
 * <pre>
 *     @desc: 合并礼物来源
 * </pre>
 */
data class CombinedGiftInfo(
    val fullGift: FullAmountGiftResponseV2? = null,
    val subscribeInfoGift: BraleLiaV2SubscribeInfoResponseV2? = null
)
