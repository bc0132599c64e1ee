/*
 * Callbacks for tapping a post's image or like button, where the nullable position allows calls
 * without a list row.
 */
package cc.topop.gacha.ui.post.contract

import android.util.SparseArray
import android.widget.ImageView

import cc.topop.gacha.bean.responsebean.PostNew

interface OnPostTitleButtonClickListener {
    fun onClickPostImageClick(currentImage: ImageView, imageView: SparseArray<ImageView>, urls: List<String>, post: PostNew)

    fun onClickLikeButton(post: PostNew, position: Int?)

}
