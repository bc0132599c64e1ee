/*
 * Binds a staggered-grid list that mixes six kinds of entries: photos, a description block, head
 * titles, recommended machines, foot links and user comments. Each kind is tied to its own layout
 * at construction. convert dispatches on the item type, and every kind except machine rows is made
 * to span the full width. Machine rows need a MachineViewHolder, which onCreateDefViewHolder
 * creates for that type alone. Photo rows record their ImageView in imageViews and send clicks to
 * mIImageListClickListener, so photo taps do nothing until that listener is assigned.
 */
package cc.topop.gacha.ui.ixrino.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.RecommendMachineFoot
import cc.topop.gacha.bean.responsebean.RecommendMachineHead
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.postageRule
import cc.topop.gacha.common.expand.setOfficialDrawable
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.home.adapter.MachineViewHolder

import com.bumptech.glide.request.target.SimpleTarget

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

import app.machine.detail.MachineDetailDesc
import app.machine.detail.MachineDetailPhoto
import app.machine.detail.MachineItemType

import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

import com.chad.library.adapter.base.entity.MultiItemEntity

class CabinetRecommendMachineAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf<MultiItemEntity>()) {
    /**
     * Read only by the comment branch, and only after that branch has attached its click
     * listeners: when true, the more button is hidden on each bound comment row.
     */
    private var hideNavMore: Boolean = false


    /**
     * Each item type maps to exactly one layout, and convert handles one branch per registered
     * type.
     */
    init {
        addItemType(MachineItemType.footType, R.layout.item_cabinet_reommend_foot)
        addItemType(MachineItemType.machineType, R.layout.item_rv_machine)
        addItemType(MachineItemType.headType, R.layout.item_cabinet_reommend_head)
        addItemType(MachineItemType.commentType, R.layout.item_machine_comment)
        addItemType(MachineItemType.descType, R.layout.item_machine_detail_desc)
        addItemType(MachineItemType.photoType, R.layout.item_machine_detail_photo)
    }

    /**
     * Expects milliseconds; the comment branch multiplies the seconds value create_at by 1000
     * before calling. A time in the current year shows "HH:mm" when TimeUtils.isToday4Num with 0
     * as its second argument is true, otherwise "MM月dd日". A time in another year shows
     * "yyyy年MM月dd日 HH:mm".
     */
    private fun formatCreateTime(createAt: Long): String {
        var time = createAt
        val date: String = when {
            TimeUtils.isThisYear(time) -> {
                if (TimeUtils.isToday4Num(Date(time), 0))
                    TimeUtils.dtFormat(Date(time), "HH:mm")
                else
                    TimeUtils.dtFormat(Date(time), "MM月dd日")
            }
            else -> TimeUtils.dtFormat(Date(time), "yyyy年MM月dd日 HH:mm")
        }
        return date
    }

    /**
     * 获取点赞按钮的样式
     */
    private fun likeIcon(liked: Boolean): Int {
        // The comment branch always passes true, so comment rows always show the selected icon.
        return if (liked) R.mipmap.gacha_like_button_selected else R.mipmap.gacha_like_button_unselected
    }

    /**
     * The full-span branches cast itemView.layoutParams to
     * StaggeredGridLayoutManager.LayoutParams, so this adapter must be attached to a RecyclerView
     * that uses a StaggeredGridLayoutManager. A null item matches no branch and binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.getItemType()) {
            MachineItemType.photoType -> { // 图片区域
                (helper?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
                // The view is stored under the photo's own index, so a recycled view rebound to
                // another photo replaces the entry for that photo's index.
                if (item is MachineDetailPhoto && helper != null) {
                    helper.getView<ImageView>(R.id.iv_machine_detail_image)?.let { imageView ->
                        imageViews.put(item.index, imageView)
                        imageView.setOnClickListener { view ->
                            onImageClick(imageView, item, view)
                        }
                        // The bitmap is fetched first only to learn its size; the view width is
                        // then set to the screen width, and the height is scaled with integer
                        // division. For example, an 800x1200 image on a 1080-wide screen gets a
                        // height of 1080*1200/800 = 1620. The image is then loaded into the view
                        // itself.
                        imageView.context.let { LoadImageUtils.loadImageView(it, item.getImageUrl() ?: "", object : SimpleTarget<Bitmap>() {
                            // 按屏幕宽度等比缩放图片高度
                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                val imageWith = resource.width
                                val imageHeight = resource.height
                                val screenW = DensityUtil.getScreenW(imageView.context)
                                imageView.layoutParams.width = screenW
                                imageView.layoutParams.height = (screenW * imageHeight) / imageWith
                                LoadImageUtils.loadImage(imageView, item.getImageUrl())
                            }
                        } )}
                    }
                }
            }
            MachineItemType.descType -> { // 描述
                (helper?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
                // The description text view is hidden when desc is null, empty or only whitespace;
                // otherwise it is shown with the untrimmed text.
                if (item is MachineDetailDesc) {
                    helper?.getView<TextView>(R.id.tv_machine_description)?.let {
                        val desc = item.machine?.getDesc()
                        if (desc.isNullOrEmpty() || desc.trim().toString() == "") {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                            it.text = desc
                        }
                    }
                    // A null count hides both the tip and its layout; any other value, including
                    // 0, is shown as text.
                    val catCount = item.description
                    if (catCount == null) {

                        helper?.setVisible(R.id.tv_cat_count_tip, false)
                        helper?.setVisible(R.id.cl_cat_count_layout, false)
                    } else {
                        helper?.setVisible(R.id.tv_cat_count_tip, true)
                        helper?.setVisible(R.id.cl_cat_count_layout, true)
                        helper?.setText(R.id.tv_cat_count, "${catCount}")
                    }
                    // Falls back to 18 when the application instance, its configs or the
                    // configured value is missing.
                    val freeShipping = GachaApplication.instance?.configs?.free_shipping_quantity ?: 18
                    helper?.setText(R.id.tv_more_postage, freeShipping.toString())
                    // The click listener and the underlined label below are both set on the same
                    // tv_postage_rule view.
                    helper?.getView<TextView>(R.id.tv_postage_rule)?.let {
                        it.setOnClickListener { view ->
                            onPostageRuleClick(view)
                        }
                    }
                    helper?.getView<TextView>(R.id.tv_postage_rule)?.let {
                        it.text = GachaSpannableStringBuilder("包邮规则")
                            .setSpan(UnderlineSpan(), "包邮规则")
                            .build()
                    }

                    // 显示配比
                    val showMixture = item.machine?.mixture?.modal?.run { this != null && this != "" } ?: false
                    // showMixture is true only when modal is non-null and non-empty. The text
                    // below is set either way, but it is only visible when showMixture is true.
                    helper?.setVisible(R.id.tv_mixture_desc, showMixture)
                    helper?.getView<TextView>(R.id.tv_mixture_desc)?.let {
                        it.text = "官方配比:\n${item.machine?.mixture?.modal}"
                    }
                }
            }
            // 脚部推荐列表部分
            MachineItemType.footType -> {
                (helper?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
                // Tapping the more-machines area calls onFootClick with this foot entry.
                if (item is RecommendMachineFoot && helper != null) {
                    helper.getView<ConstraintLayout>(R.id.cl_more_machine)?.let {
                        it.setOnClickListener { view ->
                            onFootClick(item, view)
                        }
                    }
                }
            }

            // 顶部标题部分
            MachineItemType.headType -> {(helper?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
                if (item is RecommendMachineHead) {
                    val titleView = helper?.getView<View>(R.id.tv_title)
                    val titleParams = titleView?.layoutParams
                    if (titleParams is ConstraintLayout.LayoutParams) {
                        // True for the row at adapter position 0. Only that head row gets the
                        // medium top margin. Every other head row is reset to 0, so a recycled
                        // view does not keep the margin from an earlier binding.
                        val lastPosition = helper?.adapterPosition == 0
                        if (lastPosition) {
                            val topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                            titleParams.topMargin = topMargin
                        } else {
                            titleParams.topMargin = 0
                        }
                        titleView?.layoutParams = titleParams
                    }
                    helper?.setText(R.id.tv_title, item.title)
                }
            }
            // 推荐扭蛋机部分
            MachineItemType.machineType -> {
                // Rows whose holder is not a MachineViewHolder are left unbound. Taps on the image
                // and the like count go to the adapter's child-click listener. A tap on the row
                // opens the direct-buy screen with the entry's inner machine and records a
                // statistics event.
                if (item is LocalMachine && helper is MachineViewHolder) {
                    helper.let {
                        it.addOnClickListener(R.id.iv_machine_image).addOnClickListener(R.id.tv_like_num)
                        it.bindMachine(item, false).setOnItemClickListener(object: AdapterListener.OnMachineClickListener{
                            override fun onClickMachine(
                                machine: LocalMachine?,
                                position: Int
                            ) {
                                val machineDetail = machine?.machine
                                DIntent.showSwitchTwistEggDirectBuyActivity(mContext, machineDetail)
                                StatisticsUtils.eventRecommendMachineClick(mContext)
                            }

                        }, item, 0)
                    }
                }
            }
            // 评论部分
            MachineItemType.commentType -> {
                (helper?.itemView?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
                if (item is MachineComment) {
                    helper?.getView<ImageView>(R.id.iv_danmu_avatar)?.let {
                        LoadImageUtils.loadCircleImage(it, item.user?.image)
                    }
                    // create_at is in seconds and is converted to milliseconds for
                    // formatCreateTime. A null likes_count shows as 0. The like icon, like count,
                    // avatar and more button are all registered for child clicks.
                    val userLevel = item.user?.level?.toString()
                    helper?.setText(R.id.tv_machine_comment_nick, item.user?.nickname)
                        ?.setText(R.id.tv_machine_comment_time, formatCreateTime(item.create_at * 1000))
                        ?.setText(R.id.tv_machine_comment_desc, item.content)
                        ?.setText(R.id.tv_like_level, "Lv${userLevel}")
                        ?.setText(R.id.tv_danmu_like, (item.likes_count ?: 0).toString())
                        ?.setImageResource(R.id.iv_danmu_like, likeIcon(true))
                        ?.addOnClickListener(R.id.iv_danmu_like)
                        ?.addOnClickListener(R.id.tv_danmu_like)
                        ?.addOnClickListener(R.id.iv_danmu_avatar)
                        ?.addOnClickListener(R.id.iv_nav_more)
                    // The VIP tag depends only on is_vip, independent of the official check below.
                    val isVip = item.user?.is_vip ?: false
                    helper?.setVisible(R.id.tv_vip, isVip)
                    // Each branch sets the avatar border, the nickname color and the nickname
                    // typeface. This way a recycled row never keeps an earlier user's style.
                    // Official users get the official label and no level, VIP users get a border
                    // with a red, bold name, and other users get plain styling.
                    if (item.user?.is_official == true) {
                        helper?.setVisible(R.id.tv_machine_comment_nick_official, true)
                        helper?.setVisible(R.id.tv_like_level, false)
                        helper?.getView<TextView>(R.id.tv_machine_comment_nick_official)?.setOfficialDrawable()
                        helper?.getView<ImageView>(R.id.iv_danmu_avatar)?.setBackgroundDrawable(null)
                        helper?.getView<TextView>(R.id.tv_machine_comment_nick)?.typeface = Typeface.DEFAULT
                        helper?.setTextColor(R.id.tv_machine_comment_nick, mContext.resources.getColor(R.color.gacha_color_post_official_user_name))

                    } else {
                        helper?.setVisible(R.id.tv_machine_comment_nick_official, false)
                        helper?.setVisible(R.id.tv_like_level, true)
                        if (item.user?.is_vip == true) {
                            helper?.getView<ImageView>(R.id.iv_danmu_avatar)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.coll_item_avatar_border))
                            helper?.setTextColor(R.id.tv_machine_comment_nick, mContext.resources.getColor(R.color.gacha_color_membership_card_red))
                            helper?.getView<TextView>(R.id.tv_machine_comment_nick)?.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            helper?.getView<ImageView>(R.id.iv_danmu_avatar)?.setBackgroundDrawable(null)
                            helper?.setTextColor(R.id.tv_machine_comment_nick, mContext.resources.getColor(R.color.gacha_color_font_dark))
                            helper?.getView<TextView>(R.id.tv_machine_comment_nick)?.typeface = Typeface.DEFAULT
                        }
                    }
                    // The description color is set only when rarity is present.
                    item.rarity?.let { helper?.setTextColor(R.id.tv_machine_comment_desc, it.getCommentDanMuColor()) }
                    if (hideNavMore) helper?.setVisible(R.id.iv_nav_more, false)
                }

            }
        }
    }

    /**
     * Machine rows reuse item_rv_machine inside a MachineViewHolder, which convert requires before
     * it binds them. All other types use the default holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        if (viewType == MachineItemType.machineType) {
            return MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
        } else {
            return super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Does nothing when mIImageListClickListener is null. Otherwise it passes this adapter, the
     * imageViews map, the URIs of all photo entries and the clicked photo's index.
     */
    private fun onImageClick(v: ImageView, item: MultiItemEntity, view: View) = v.gachaRuncatching {
        mIImageListClickListener?.let{
            // The list keeps the order of the MachineDetailPhoto entries in data. The index passed
            // along is the clicked item's own index.
            val images = data.filterIsInstance<MachineDetailPhoto>().map { Uri.parse(it.getImageUrl()) } as ArrayList<Uri>
            it.onClick(this, imageViews, images, (item as MachineDetailPhoto).index )
        }
    }

    /**
     * Opens the postage rule route from the adapter's context.
     */
    private fun onPostageRuleClick(v: View) {
        RouterUtils.startActivity(mContext, postageRule)
    }

    /**
     * Nothing happens when target_uri is null. Otherwise "&title=" plus the title is appended to
     * target_uri, so the route is expected to already carry a query string.
     */
    private fun onFootClick(item: MultiItemEntity, v: View) {
        item as RecommendMachineFoot
        val targetUrl = item.target_uri
        targetUrl?.let{
            RouterUtils.startActivity(mContext, "${targetUrl}&title=${item.title}")
        }
    }


    /**
     * Maps each photo index to the ImageView last bound for it. It is filled in convert and handed
     * to the image click listener as a whole.
     */
    val imageViews = SparseArray<ImageView>()
    /**
     * Must be set by the owner for photo taps to have any effect.
     */
    var mIImageListClickListener: IImageListClickListener2? = null
}
