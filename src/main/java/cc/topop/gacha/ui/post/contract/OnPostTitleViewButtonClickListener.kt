/*
 * Callbacks for a follow button and a toys jump; every follow argument is nullable.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.responsebean.PostNew

interface OnPostTitleViewButtonClickListener {
    fun onClickFollowButton(follow: Int?, flag: Boolean?, position: Int?)
    fun onJumpMyToys(post: PostNew)

}
