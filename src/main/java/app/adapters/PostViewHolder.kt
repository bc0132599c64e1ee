/*
 * Binds one discover-feed post. It loads the cover into a column-wide ImageView whose height
 * follows the bitmap, then hands the caption and author row to PostItemBinder. The column width is
 * computed once per holder and reused. The cover URL stored in the view's tag lets a late bitmap
 * detect that the holder has since been bound to another post.
 */
package app.adapters

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder

class PostViewHolder(val rootView: View) : BaseViewHolder(rootView) {
    /**
     * Zero means not yet computed; it is filled on the first bind.
     */
    private var itemWidth = 0
    fun bind(holder: BaseViewHolder?, post: PostNew?) {
        val context = rootView.context
        holder?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like_number)
        if (itemWidth == 0) {
            // Screen width less two dp_4 margins and three dp_8 gaps, halved for two columns.
            itemWidth = (DensityUtil.getScreenW(context) - context.resources.getDimension(R.dimen.dp_4).toInt() * 2
                    - context.resources.getDimension(R.dimen.dp_8).toInt() * 3) / 2
        }
        val coverView: ImageView? = holder?.getView<ImageView>(R.id.iv_cover)
        coverView?.setTag(R.id.iv_cover, post?.getCover())
        post?.getCover()?.let {
            LoadImageUtils.loadImageView(context, post.getCover(), object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Drops a bitmap whose URL no longer matches the tag, so a recycled holder
                    // keeps the current post's cover.
                    if (coverView?.getTag(R.id.iv_cover) != post.getCover()) return
                    val height = BitmapUtil.computeBitmapDisplayRadio(resource.width,
                            resource.height, itemWidth, 2f / 3f)
                    (coverView?.layoutParams as ConstraintLayout.LayoutParams).width = itemWidth
                    (coverView?.layoutParams as ConstraintLayout.LayoutParams).height = height
                    TLog.d("width_height", post.user?.nickname + " , height =" + height +
                            ",width = " + itemWidth + " , originHeight = " + resource.height +
                            " , originWidth = " + resource.width)
                    coverView?.setImageBitmap(resource)
                }

            })
        }
        PostItemBinder.bindCaption(holder, post, context)
        PostItemBinder.bindUserInfo(holder, post, context)
    }
}
