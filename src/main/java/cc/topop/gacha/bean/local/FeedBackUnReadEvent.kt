/*
 * Wraps a single integer count of unread items as one event value.
 */
package cc.topop.gacha.bean.local

data class FeedBackUnReadEvent(val unread: Int)
