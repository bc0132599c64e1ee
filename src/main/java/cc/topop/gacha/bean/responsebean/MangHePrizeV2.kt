/*
 * Adapts a blind-box prize to BraleLiaV2ResultInfo by exposing its name and image. All other
 * members are fixed: it always marks itself as a MangHe prize, it is never donatable, and it has
 * no cabinet id.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.GiftPrizeType

import java.io.Serializable

data class MangHePrizeV2(
        val prize_id: Long?,
        val prize_type: GiftPrizeType?,// 奖品类型
        val prize_name: String?,// 奖品名称
        val prize_image: String?,// 奖品图片
        val quantity: Int?
): BraleLiaV2ResultInfo, Serializable {
    override val name: String?
        get() = prize_name

    override val imageUrl: String?
        get() = prize_image

    override val isMangHePrize: Boolean
        get() = true

    override val isCanDonation: Boolean
        get() = false

    /**
     * Always reads false; assigned values are accepted and then dropped, so donation state cannot
     * be stored here.
     */
    override var isHasDonationed: Boolean
        get() = false
        set(value) {}

    override val donationCabinetId: Long?
        get() = null
}
