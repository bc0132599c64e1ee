/*
 * Serializable holder for one gift within a full-amount tier, whose source defaults to FULL_AMOUNT
 * and stays reassignable.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.GiftPrizeType
import cc.topop.gacha.ui.v4.components.GiftSource
import java.io.Serializable

/**
 * Every field except is_send_product and source is nullable.
 */
data class FullAmountGifts (
    val prize_id : Long?,//奖品ID
    val prize_type: GiftPrizeType?,//奖品类型
    val prize_name: String?,//奖品名称
    val prize_image : String?,//赠品图片
    val quantity : Int?,//总奖品数量
    val current_quantity : Int?,//已抽中数量
    val description : String?,//特殊说明
    var source:GiftSource = GiftSource.FULL_AMOUNT,
    //如果为true 表示可以申请发货
    val is_send_product:Boolean
) : Serializable
