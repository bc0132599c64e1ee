/*
 * Binds one discover-feed post into a two-column grid cell: it works out the column width once,
 * loads the cover bitmap asynchronously and sizes the image view from the bitmap before showing
 * it, then hands user info and caption to PostItemBinder. The cover URL is stored as a tag on the
 * image view, so a load that finishes after this holder was rebound to another post is dropped.
 * PostDiscoverAdapter.convert calls bindPost on each bind.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.PostItemBinder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder

class PostDefaultDiscoverViewHolder(private val rootView: View) : BaseViewHolder(rootView){

    /**
     * Cached column width in pixels; 0 means not yet computed, so the first bind fills it and
     * later binds of this holder reuse it.
     */
    private var itemWidth = 0

    fun bindPost(helper: BaseViewHolder?, post: PostNew?) {
        val context = rootView.context
        // Registers both child ids so the adapter's item-child click listener receives taps on the
        // user block and the text.
        helper?.addOnClickListener(R.id.fl_user_info)?.addOnClickListener(R.id.tv_post_content)
        // Example with 1080px screen, dp_4 = 12px, dp_8 = 24px: (1080 - 24 - 72) / 2 = 492px per
        // column.
        if(itemWidth == 0){
            // two columns: screen width minus 2 * dp_4 and 3 * dp_8 of spacing
            itemWidth = (DensityUtil.getScreenW(context) - context.resources.getDimension(R.dimen.dp_4).toInt() * 2 - context.resources.getDimension(R.dimen.dp_8).toInt() * 3) / 2
        }
        val coverView = helper?.getView<ImageView>(R.id.iv_icon)
        // The tag is written before the load starts, so a later bind of the recycled view replaces
        // it with the new post's cover.
        coverView?.setTag(R.id.iv_icon, post?.getCover())
        post?.getCover()?.let {
            LoadImageUtils.loadImageView(
                context,
                post.getCover(),
                object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Stale-result guard: if the view now carries another cover, this bitmap
                        // belongs to an earlier bind and is discarded.
                        if (coverView?.getTag(R.id.iv_icon) != post.getCover()) return
                        val screenRatio = 2 / 3.0f
                        // The result is used as the cover height in pixels for the fixed column
                        // width.
                        val computeBitmapDisplayRadio = BitmapUtil.computeBitmapDisplayRadio(
                            resource.width,
                            resource.height,
                            itemWidth,
                            screenRatio
                        )
                        (coverView?.layoutParams as ConstraintLayout.LayoutParams).width = itemWidth
                        (coverView?.layoutParams as ConstraintLayout.LayoutParams).height = computeBitmapDisplayRadio
                        TLog.d(
                            "width_height",
                            "${post.user?.nickname} , height =$computeBitmapDisplayRadio" +
                                ",width = $itemWidth" +
                                " , originHeight = ${resource.height} , originWidth = ${resource.width}"
                        )
                        coverView?.setImageBitmap(resource)
                    }
                }
            )
        }

        // User info and caption are bound right away, whether or not the post has a cover.
        PostItemBinder.bindUserInfo(helper, post, context)
        PostItemBinder.bindCaption(helper, post, context)
    }

}
