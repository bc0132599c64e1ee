package cc.topop.gacha.bean.local

/**
 * 试抽结束事件。
 */
data class BraleLiaTryEndSuccessEvent(val isEnd: Boolean, val isUpdate:Boolean=false)
