package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState

/**
 * 模糊环节需要的box
 * @param card_no :不能使用的卡牌的编号
 * @param state : 卡牌不能使用的原因
 */
data class FanPaiUnavailableCard(val card_no: Int,val state: BoxFanPaiState)
