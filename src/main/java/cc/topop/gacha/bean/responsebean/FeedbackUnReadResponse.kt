/*
 * Carries a nullable unread count, so callers must treat null apart from zero.
 */
package cc.topop.gacha.bean.responsebean

data class FeedbackUnReadResponse(val unread:Int?)
