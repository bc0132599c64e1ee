/*
 * Shared helpers that fill a post card's views inside a BaseViewHolder: the caption from the card
 * title, the author row with like state and count, and the cover with highlight and vote badges.
 * Each helper tolerates a null holder or post by skipping the affected views. Cover loading goes
 * through CoverImageTarget, which sizes the ImageView to the column width once the bitmap arrives.
 * The target is stored in the view's tag so that a later bind can cancel it.
 */
package app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setCaptionView
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder

object PostItemBinder {
    fun bindCaption(holder: BaseViewHolder?, post: PostNew?, context: Context?) {
        val caption: TextView? = holder?.getView<TextView>(R.id.tv_content)
        var text: String? = null
        post?.let {
            text = it.content?.card?.title
        }
        // A null post and a missing title both hide the caption and return before setCaptionView.
        if (TextUtils.isEmpty(text)) {
            caption?.visibility = View.GONE
            return
        } else {
            caption?.visibility = View.VISIBLE
        }
        caption?.let {
            post?.let { p -> it.setCaptionView(p, true, false) }
        }
    }

    fun bindUserInfo(holder: BaseViewHolder?, post: PostNew?, context: Context?) {
        // Registering these ids routes taps on the like icon, like count and avatar to the
        // adapter's child click listener.
        holder?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like_number)
                ?.addOnClickListener(R.id.iv_user_cover)

        val coverView: ImageView? = holder?.getView<ImageView>(R.id.iv_user_cover)
        val vipView: ImageView? = holder?.getView<ImageView>(R.id.iv_vip)
        val levelView: TextView? = holder?.getView<TextView>(R.id.tv_level)
        val nameView: TextView? = holder?.getView<TextView>(R.id.tv_user_name)
        coverView?.let {
            post?.user?.image?.let { url ->
                LoadImageUtils.loadCircleImage(coverView, url)
            }
        }
        nameView?.text = post?.user?.nickname
        levelView?.text = "Lv" + (post?.user?.level)
        // Both badges are hidden right after being filled, so the level text is not seen.
        vipView?.gone()
        levelView?.gone()
        // A null is_like counts as not liked.
        if (post?.is_like == true) holder?.setImageResource(R.id.iv_like, R.mipmap.gacha_item_icon_like)
        else holder?.setImageResource(R.id.iv_like, R.mipmap.gacha_item_icon_dislike)
        holder?.setText(R.id.tv_like_number, (post?.counts?.likes ?: 0).toString())
    }

    fun bindVoteIcon(holder: BaseViewHolder?, post: PostNew?, mContext: Context, groupType: Int?) {
        holder?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like_number)
        // Two columns with three dp_8 gaps: if dp_8 is 24px on a 1080px screen, itemWidth is (1080
        // - 72) / 2 = 504.
        val itemWidth = (DensityUtil.getScreenW(mContext)
                - mContext.resources.getDimension(R.dimen.dp_8).toInt() * 3) / 2
        val coverView: ImageView? = holder?.getView<ImageView>(R.id.iv_cover)
        // Clearing the old image and cancelling the target kept in the tag stops a recycled view
        // from showing, or being resized by, the previous post's cover.
        coverView?.let { view ->
            view.setImageDrawable(null)
            (view.getTag(R.id.iv_cover) as? CoverImageTarget)?.let { old -> Glide.with(mContext).clear(old) }
        }
        post?.getCover()?.let {
            val target = CoverImageTarget(groupType, itemWidth, coverView, post)
            coverView?.setTag(R.id.iv_cover, target)
            LoadImageUtils.loadImageView(mContext, it, target)
        }
        holder?.setGone(R.id.iv_shadow_height_light, post?.isHeightLight ?: false)
        val voteIcon: ImageView? = holder?.getView<ImageView>(R.id.iv_vote_desc)
        if (post?.isVote ?: false) {
            voteIcon?.visibility = View.VISIBLE
            val isFinished = post?.content?.card?.voteExtra?.isEnd() ?: false
            // 是否已结束
            if (isFinished) {
                voteIcon?.setImageResource(R.mipmap.gacha_icon_vote_discover_finish)
            } else {
                voteIcon?.setImageResource(R.mipmap.gacha_icon_vote_discover_going)
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            voteIcon?.visibility = View.INVISIBLE
        }
    }
    /**
     * Reached only through the view tag and LoadImageUtils. groupType picks the cover shape, and
     * post is used only for logging.
     */
    class CoverImageTarget(private val groupType: Int?, private val width: Int, private val imageView: ImageView?, private val post: PostNew?)
        : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Luck posts get a square cover. Other posts get a height from
            // BitmapUtil.computeBitmapDisplayRadio, given the source size, the column width and a
            // 2/3 ratio. The layout params are changed in place before the bitmap is set.
            val height = if (groupType == PostGroupType.POST_LUCK.value) {
                width
            } else {
                BitmapUtil.computeBitmapDisplayRadio(resource.width,
                        resource.height, width, 2f / 3f)
            }
            (imageView?.layoutParams as ConstraintLayout.LayoutParams).width = width
            (imageView?.layoutParams as ConstraintLayout.LayoutParams).height = height
            TLog.d("width_height", post?.user?.nickname + " , height =" + height +
                    ",width = " + width + " , originHeight = " + resource.height +
                    " , originWidth = " + resource.width)
            imageView?.setImageBitmap(resource)
        }
    }
}
