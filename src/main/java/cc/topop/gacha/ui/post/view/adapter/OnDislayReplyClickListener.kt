/*
 * Callback that receives the parent comment when its link to show all replies is tapped.
 */
package cc.topop.gacha.ui.post.view.adapter

import cc.topop.gacha.bean.local.Comment

interface OnDislayReplyClickListener{
    fun onLoadMoreDisplayReply(comment: Comment)
}
