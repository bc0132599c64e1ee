package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FeedBackStatus

/**
 * 投诉和反馈
 */
data class Feedback(val id: Int?, val content: String?, val created: Long?, val status: FeedBackStatus?)
