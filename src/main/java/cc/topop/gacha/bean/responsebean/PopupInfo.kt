package cc.topop.gacha.bean.responsebean

/**
 * 记录用户id与广告id关系
 */
data class PopupInfo(
        val userId: Long,
        val adId: Long)
