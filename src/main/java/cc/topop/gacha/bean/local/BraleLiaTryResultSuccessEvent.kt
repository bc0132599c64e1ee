package cc.topop.gacha.bean.local

/**
 * 发送试抽结果
 */
data class BraleLiaTryResultSuccessEvent(val cellId: Long)
