/*
 * Callbacks for taps on child views inside a post item: following a user, liking a post, and
 * tapping one of its images.
 */
package cc.topop.gacha.ui.postnew

import android.util.SparseArray
import android.widget.ImageView

import cc.topop.gacha.bean.responsebean.PostNew

interface OnPostItemChildViewClickListener {
    /**
     * 关注按钮点击事件
     */
    fun onClickFollowButton(userId:Int?, isFollow:Boolean?, currentPosition:Int?)

    /**
     * 点赞
     */
    fun onClickLikeButton(item: PostNew?, currentPosition:Int?)

     /**
      * Receives the tapped image, the image views keyed by index and the URL list for the post.
      */
     fun onClickPostImageClick(view: ImageView?, imageViews: SparseArray<ImageView>, urls: MutableList<String>?,
                                       item: PostNew?)
}
