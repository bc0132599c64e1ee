/*
 * Binds the machine detail list: photos, a description, a recommend header, recommended machine
 * cards, a recommend footer and comments, with each item type mapped to its layout in init.
 * convert switches on the item's type, checks the item's class, then fills the row. Every type
 * except machine cards is made full-span, so the list must use a StaggeredGridLayoutManager. Photo
 * rows register their ImageView in imageViews by photo index and resize through ImageSizeTarget
 * once the bitmap loads; a photo tap hands those views and the URIs of all photos in data to
 * mIImageListClickListener. Machine rows depend on onCreateDefViewHolder creating a
 * MachineViewHolder for that type.
 */
package app.machine.detail

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.RecommendMachineFoot
import cc.topop.gacha.bean.responsebean.RecommendMachineHead
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.setOfficialDrawable
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

import app.gacha.machine.MachineViewHolder

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.Date

class MachineDetailAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    /**
     * Receives photo taps; while it is null, tapping a photo has no effect.
     */
    var mIImageListClickListener: IImageListClickListener2? = null
    /**
     * Photo ImageViews keyed by MachineDetailPhoto.index; a recycled view rebound to another photo
     * overwrites the entry for the index it now shows.
     */
    private val imageViews = SparseArray<ImageView>()
    /**
     * When true, comment rows hide their three-dot menu button.
     */
    private var hideNavMore = false

    init {
        addItemType(MachineItemType.footType, R.layout.item_cabinet_reommend_foot)
        addItemType(MachineItemType.machineType, R.layout.item_rv_machine)
        addItemType(MachineItemType.headType, R.layout.item_cabinet_reommend_head)
        addItemType(MachineItemType.commentType, R.layout.item_machine_comment)
        addItemType(MachineItemType.descType, R.layout.item_machine_detail_desc)
        addItemType(MachineItemType.photoType, R.layout.item_machine_detail_photo)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {

        when (item?.getItemType()) {
            MachineItemType.photoType -> {
                // The cast needs StaggeredGridLayoutManager params; any other layout manager, or a
                // null holder, throws here. Full span is set before the class check, so even a
                // mismatched item fills the whole row.
                val params = holder?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                if (item !is MachineDetailPhoto) {
                    return
                }
                val iv = holder?.getView<ImageView>(R.id.iv_image)
                iv?.apply {
                    // Keyed by the photo's own index, not the adapter position, so rows above the
                    // photos do not shift the keys.
                    imageViews.put(item.index, this)

                    setOnClickListener {
                        this.gachaRuncatching {
                            notifyImageClick(item, this)
                        }
                    }
                    // A null image is passed as an empty string; ImageSizeTarget sizes the view to
                    // the bitmap's aspect ratio before the image is shown.
                    LoadImageUtils.loadImageView(context, item.image ?: "", ImageSizeTarget(this, item))
                }
            }
            MachineItemType.descType -> {
                val params = holder?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                if (item !is MachineDetailDesc) {
                    return
                }
                val tv: TextView? = holder?.getView<TextView>(R.id.tv_text)
                tv?.let {
                    val content = item.machine?.getDesc()
                    // Blank text such as "  " hides the view with GONE, so no empty gap is left.
                    if (content != null && content.trim() != "") {
                        it.visibility = View.VISIBLE
                        it.text = content
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
            //推荐标题
            MachineItemType.headType -> {
                val params = holder?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                if (item !is RecommendMachineHead) {
                    return
                }
                val tvTitle = holder?.getView<View>(R.id.tv_title)
                // Only ConstraintLayout params are changed; null or any other params type leaves
                // the margin untouched.
                tvTitle?.layoutParams.let {
                    if (it is ConstraintLayout.LayoutParams) {
                        // Other positions reset the margin to 0 because a recycled holder may
                        // still carry the margin set at position 0.
                        if (holder?.adapterPosition == 0) {
                            it.topMargin =
                                mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                        } else {
                            it.topMargin = 0
                        }
                        tvTitle?.layoutParams = it
                    }
                }
                holder?.setText(R.id.tv_title, item.title)
            }
            //推荐列表
            MachineItemType.machineType -> {
                // The holder check passes because onCreateDefViewHolder builds a MachineViewHolder
                // for this type; any other item class leaves the row unbound.
                if (item is LocalMachine && holder is MachineViewHolder) {
                    // Taps on the like icon and count go to the adapter's child-click listener,
                    // not to the card click below.
                    holder.addOnClickListener(R.id.iv_like)
                    holder.addOnClickListener(R.id.tv_like_num)
                    holder.bindMachine(item, false)
                        .setOnItemClickListener(object : AdapterListener.OnMachineClickListener {
                            // A card tap opens DIntent.showSwitchTwistEggDirectBuyActivity for the
                            // wrapped machine, then records the recommend-click statistic.
                            override fun onClickMachine(localMachine: LocalMachine?, position: Int) {
                                var machine = localMachine?.machine
                                DIntent.showSwitchTwistEggDirectBuyActivity(mContext, machine)
                                StatisticsUtils.eventRecommendMachineClick(mContext)
                            }
                        }, item, 0)

                }
            }

            MachineItemType.footType -> {
                val params =
                    holder?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                if (item is RecommendMachineFoot) {
                    holder?.getView<ConstraintLayout>(R.id.cl_container)?.setOnClickListener {
                        // 推荐尾部
                        val target_uri = item.target_uri
                        // A null target_uri makes the tap do nothing.
                        if (target_uri != null) {
                            // The title is joined with "&", so target_uri must already carry a
                            // query, e.g. "x?id=3" with title "Hot" becomes "x?id=3&title=Hot".
                            RouterUtils.startActivity(mContext, target_uri + "&title=" + item.title)
                        }
                    }
                }
            }

            MachineItemType.commentType -> {
                val params = holder?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true

                if (item is MachineComment) {
                    holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                        LoadImageUtils.loadCircleImage(it, item.user?.image)
                    }
                    val level = item.user?.level
                    // create_at is treated as seconds and scaled to milliseconds for formatTime; a
                    // missing like count shows "0".
                    holder?.setText(R.id.tv_name, item?.user?.nickname)
                        ?.setText(R.id.tv_time, formatTime(item.create_at * 1000))
                        ?.setText(R.id.tv_description, item.content)
                        ?.setText(
                            R.id.tv_level,
                            "Lv" + level
                        )
                        ?.setText(R.id.tv_danmu_like, item.likes_count?.toString() ?: "0")
                        ?.setImageResource(R.id.iv_danmu_like, getLikeIcon(true))
                        ?.addOnClickListener(R.id.iv_danmu_like)
                        ?.addOnClickListener(R.id.tv_danmu_like)
                        ?.addOnClickListener(R.id.iv_avatar)
                        ?.addOnClickListener(R.id.iv_nav_more)
                    // setGone shows the view when its flag is true and hides it otherwise, so the
                    // badge appears only for VIP users.
                    holder?.setGone(R.id.iv_vip, item.user?.is_vip ?: false)
                    // Each branch sets the avatar background, name colour and typeface explicitly,
                    // because a recycled holder may still carry styling from an official or VIP
                    // comment.
                    if (item.user?.is_official == true) {
                        // 官方
                        holder?.setGone(R.id.tv_offical, true)
                        holder?.setGone(R.id.tv_level, false)
                        holder?.getView<TextView>(R.id.tv_offical)?.let {
                            it.setOfficialDrawable()
                        }
                        holder?.getView<ImageView>(R.id.iv_avatar)?.setBackgroundDrawable(null)
                        holder?.getView<TextView>(R.id.tv_name)?.typeface = Typeface.DEFAULT
                        holder?.setTextColor(
                            R.id.tv_name,
                            mContext.resources.getColor(R.color.gacha_color_post_official_user_name)
                        )
                    } else {
                        holder?.setGone(R.id.tv_offical, false)
                        holder?.setGone(R.id.tv_level, true)
                        // A VIP who is not official gets a bordered avatar and a bold red name.
                        if (item.user?.is_vip == true) {
                            holder?.getView<ImageView>(R.id.iv_avatar)
                                ?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.coll_item_avatar_border))
                            holder?.setTextColor(
                                R.id.tv_name,
                                mContext.resources.getColor(R.color.gacha_color_membership_card_red)
                            )
                            holder?.getView<TextView>(R.id.tv_name)?.typeface =
                                Typeface.DEFAULT_BOLD
                        } else {
                            holder?.getView<ImageView>(R.id.iv_avatar)?.setBackgroundDrawable(null)
                            holder?.setTextColor(
                                R.id.tv_name,
                                mContext.resources.getColor(R.color.gacha_color_font_dark)
                            )
                            holder?.getView<TextView>(R.id.tv_name)?.typeface =
                                Typeface.DEFAULT
                        }
                    }
                    // Without a rarity the description keeps the colour left by the layout or an
                    // earlier bind.
                    if (null != item.rarity) {
                        holder?.setTextColor(R.id.tv_description, item.rarity.getCommentDanMuColor())
                    }
                    //“三点”隐藏
                    if (hideNavMore) {
                        // Hidden with GONE; when the flag is false the visibility is left
                        // unchanged.
                        holder?.setGone(R.id.iv_nav_more, false)
                    }
                } else {
                    return
                }

            }
        }

    }

    private fun notifyImageClick(item: MachineDetailPhoto, it: ImageView) {
        // Builds URIs from every photo item in data in list order and passes item.index as the
        // start position, so each index must equal that photo's place among the photo items.
        mIImageListClickListener?.onClick(it, imageViews, data.filterIsInstance<MachineDetailPhoto>().mapTo(ArrayList<Uri>()) { Uri.parse(it.image) }, item.index)
    }

    /**
     * Expects milliseconds. A time from today shows "HH:mm", one from earlier this year "MM月dd日",
     * and one from any other year the full date with time.
     */
    private fun formatTime(time:Long):String{
        var result = ""
        if (TimeUtils.isThisYear(time)) {
            result = if(TimeUtils.isToday4Num(Date(time), 0)){
                TimeUtils.dtFormat(Date(time), "HH:mm")
            }else{
                TimeUtils.dtFormat(Date(time), "MM月dd日")
            }

        }else{
            result = TimeUtils.dtFormat(Date(time), "yyyy年MM月dd日 HH:mm")
        }
        return result

    }

    private fun getLikeIcon(isLiked: Boolean) =
        if (isLiked) {
            R.mipmap.gacha_like_button_selected
        } else {
            R.mipmap.gacha_like_button_unselected
        }

    /**
     * Machine rows get a MachineViewHolder so convert can call bindMachine; every other type uses
     * the base adapter's holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == MachineItemType.machineType) {
            MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Glide target that sizes a photo's ImageView once the bitmap is decoded; item must be a
     * MachineDetailPhoto, or the cast in onResourceReady throws.
     */
    class ImageSizeTarget(
        private val imageView: ImageView,
        private val item: MultiItemEntity
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            var imageW = resource.width
            var imageH = resource.height
            imageView?.let {
                // The view takes the full screen width, and its height scales by the same ratio,
                // e.g. an 800x600 bitmap on a 1080-pixel screen gives 600*1080/800 = 810.
                val targetWidth = DensityUtil.getScreenW(it.context)
                it.layoutParams.width = targetWidth
                it.layoutParams.height = (imageH * targetWidth / imageW)
                // After sizing, the image is loaded again through LoadImageUtils into the view
                // itself.
                LoadImageUtils.loadImage(
                    it,
                    (item as MachineDetailPhoto).image)
            }
        }
    }
}
