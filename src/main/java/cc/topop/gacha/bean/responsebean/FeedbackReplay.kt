/*
 * Holds a reply's nullable title and description with a non-null Long time.
 */
package cc.topop.gacha.bean.responsebean

data class FeedbackReplay(val desc:String?,
                          val title:String?,
                          val time:Long)
