/*
 * Adapts a user's own content lists (posts, collections, flea-market listings, machines,
 * wanted-buy requests and an empty-state placeholder) for a RecyclerView. The init block maps each
 * item type to a layout, onCreateDefViewHolder builds the holder for each type, and convert
 * branches on the holder's view type to fill views from the matching bean. An empty placeholder
 * item carries the type of the list it replaces, and its message depends on that type and, for
 * posts, on the relation stored through setUserRelation. The click listener field is handed to the
 * post views on every bind rather than once at creation.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.responsebean.Collection
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MinePost
import cc.topop.gacha.bean.responsebean.MinePostNoData
import cc.topop.gacha.bean.responsebean.UserRelation
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import cc.topop.gacha.ui.postnew.PostItemFootView
import cc.topop.gacha.ui.postnew.PostItemNewView
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.adapters.PostItemType
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 说明：我的发图的适配器
 */
class MinePostAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    //用户关系
    private var userRelation: UserRelation? = null

    //点击事件监听
    var mOnPostItemChildViewClickListener : OnPostItemChildViewClickListener? = null

    /**
     * These type-to-layout pairs use the same layout ids that onCreateDefViewHolder creates,
     * because that override replaces the base class's own holder creation.
     */
    init {
        run {
            addItemType(PostItemType.getPostType(), R.layout.item_post)
            addItemType(PostItemType.getIllustrationType(), R.layout.item_illustration_layout)
            addItemType(PostItemType.getNoDataType(), R.layout.no_data_empty_view)
            addItemType(PostItemType.getBradeLiaType(), R.layout.item_flea_market)
            addItemType(PostItemType.getMachineType(), R.layout.item_rv_machine)
            addItemType(PostItemType.getUserWantedType(), R.layout.item_flea_market_user_wanted)
        }
    }

    /**
     * The branch is chosen by the holder's view type, not by item.itemType, and each branch then
     * checks the item's class with is; if the class does not match, nothing in the view is set.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (helper == null) return
        val itemType = helper.itemViewType
        if (itemType == PostItemType.getUserWantedType()) {
            item?.run {
                // Fills a wanted-buy row with the product image, name, price with its currency
                // label, and the free-shipping quantity shown by the cat-paw view.
                if (item is UserWantedDeal) {
                    val wantedDeal = item
                    helper.getView<ImageView>(R.id.iv_portrait)?.run {
                        LoadImageUtils.loadImage(this, wantedDeal.product_image)
                    }
                    helper.setText(R.id.tv_product_name, wantedDeal.product_name)
                    val priceLabelStr = mContext.resources.getString(R.string.gacha_money_label)
                    val priceStr = priceLabelStr + ConvertUtil.convertPrice(wantedDeal.price)
                    helper.getView<TextView>(R.id.tv_price)?.run {
                        this.text = GachaSpannableStringBuilder(priceStr).setSpan(
                                    AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), priceLabelStr
                        ).build()
                    }

                    //包邮数量
                    helper.getView<GachaCatPawView>(R.id.cat_paw).setData(wantedDeal.free_shipping_quantity)
                    // Taps on the container are delivered through the adapter's item child click
                    // callback, not handled here.
                    helper.addOnClickListener(R.id.wanted_container)
                }

            }
        } else if (itemType == PostItemType.getMachineType()) {
            item?.run {
                // Both checks are needed because bindMachine exists only on MachineViewHolder,
                // which onCreateDefViewHolder returns for the machine type alone.
                if (item is LocalMachine && helper is MachineViewHolder) {
                    helper.addOnClickListener(R.id.card_container)
                        .addOnClickListener(R.id.tv_like_num)
                    helper.bindMachine(item)
                    // setGone with false hides the more button on machine cards in this list.
                    helper.setGone(R.id.post_more, false)
                }
            }
        } else if (itemType == PostItemType.getBradeLiaType()) {
            item?.run {
                if (item is BradeLiaProduct) {
                    bindBradeLiaProduct(helper,item)
                }
            }
        } else if (itemType == PostItemType.getNoDataType()) {
            item?.run {
                if (this is MinePostNoData) {
                    val type = this.type
                    val rlLayout = helper.getView<ConstraintLayout>(R.id.emptyView)
                    // The cast assumes emptyView is the item root, so its layout params come from
                    // the RecyclerView.
                    val mRootViewGroupParams = rlLayout.layoutParams as RecyclerView.LayoutParams
                    // The placeholder height is the screen height minus the title bar, the status
                    // bar and 150dp, so it fills the space below the header. For example, with a
                    // 2340px screen, a 132px title, a 72px status bar and 150dp at 450px, the
                    // height is 1686px.
                    mRootViewGroupParams.height = (DensityUtil.getScreenH(mContext) - mContext.resources.getDimension(R.dimen.height_title).toInt() - SystemBarUtils.getStatusBarHeight(mContext) - mContext.resources.getDimension(
                            R.dimen.dp_150
                    ).toInt())
                    rlLayout.layoutParams = mRootViewGroupParams

                    // The placeholder's own type, not the adapter's view type, decides which empty
                    // message appears.
                    if (type == PostItemType.getPostType()) {
                        var userMsg: String? = "暂无发图数据"
                        // If the stored relation has a black value other than NONE, that value's
                        // block description replaces the default post message. With no relation
                        // set, the default message stays.
                        userRelation?.apply {
                            if (black != null && black != UserRelationBlackType.NONE) {
                                userMsg = userRelation?.black?.getBlockDesc()
                            }
                        }

                        helper.setText(R.id.replyCountTv, userMsg)
                    } else if (type == PostItemType.getIllustrationType()) {
                        helper.setText(R.id.replyCountTv, "暂无收集数据")
                    } else if (type == PostItemType.getBradeLiaType()) {
                        helper.setText(R.id.replyCountTv, "暂无数据")
                    } else if (type == PostItemType.getMachineType()) {
                        helper.setText(R.id.replyCountTv, "暂无拼团数据")
                    } else if (type == PostItemType.getUserWantedType()) {
                        helper.setText(R.id.replyCountTv, "暂无求购数据")
                    }
                }
            }
        } else if (itemType == PostItemType.getPostType()) {
            if (item is MinePost) {
                val footView = helper.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)

                // Subtracting headerLayoutCount turns the adapter position into a data index. Only
                // the first post (index 0) gets no top padding, and every later post gets the
                // medium interval.
                if (helper.adapterPosition - headerLayoutCount == 0) {
                    footView.setPadding(0, 0, 0, 0)
                } else {
                    footView.setPadding(0, mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt(),0,0)
                }
                helper.getView<PostItemNewView>(R.id.post_item).run {
                    // The listener is copied on each bind, so a listener assigned after the holder
                    // was created still reaches recycled post views.
                    mOnPostItemChildViewClickListener = this@MinePostAdapter.mOnPostItemChildViewClickListener
                    bind(item.post, helper.adapterPosition - headerLayoutCount, true)
                }
                helper.getView<PostItemFootView>(R.id.post_foot_view)?.run {
                    mOnPostItemChildViewClickListener = this@MinePostAdapter.mOnPostItemChildViewClickListener
                    bindPost(item.post, helper.adapterPosition - headerLayoutCount)
                }
            }
        } else if (itemType == PostItemType.getIllustrationType()) {
            if (item is Collection) {
                val collection = item
                LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), collection.head)
                // Collection cards hide the progress bar and rate text and show only the cover and
                // title. A null title shows as empty.
                val progressBar = helper.getView<ProgressBar>(R.id.progress)
                progressBar.visibility = View.GONE
                helper.setGone(R.id.tv_progress_rate, false)
                helper.setText(R.id.collection_title_text, collection.title?:"")
                helper.getView<ConstraintLayout>(com.le.videoplayer.R.id.container).setOnClickListener {
                    // A null machine_id opens the activity with 0L.
                    DIntent.showTwistEggActivity(mContext, collection.machine_id?:0L)
                }
            }

        }
    }

    /**
     * 绑定售卖消息
     */
    private fun bindBradeLiaProduct(helper: BaseViewHolder?, item: BradeLiaProduct) {
        // Taps on the whole listing container go to the adapter's item child click callback.
        helper?.addOnClickListener(R.id.ccl_container)

        helper?.run {
            getView<ImageView>(R.id.iv_cover)?.run {
                // A bitmap already held on the item is shown directly, and only when it is null is
                // the image URL loaded.
                if (null != item.bitmap) {
                    setImageBitmap(item.bitmap)
                } else {
                    LoadImageUtils.loadImage(this, item.image)
                }

            }
        }

        helper?.setText(R.id.tv_product_name, item.product_name)

        helper?.run {
            val priceTextView = getView<TextView?>(R.id.tv_price)
            priceTextView?.run {
                // Swap listings have no price, so the price view is hidden instead of showing a
                // converted amount.
                if (item.isSwap){
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val priceLabel =  resources.getString(R.string.gacha_money_label)
                    val price = priceLabel + ConvertUtil.convertPrice(item.price)
                    val spanPrice = SpannableStringBuilder(price)
                    // The size span covers only index 0 to 1, so only the first character of the
                    // label is enlarged and the digits keep the view's text size.
                    spanPrice.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spanPrice
                }
            }
        }

        // setGone with true makes the expiry text visible before its content is chosen below.
        helper?.setGone(R.id.tv_expire_time,true)

        // An empty gap (or a null one, which becomes empty) shows the already-timed-out text in
        // the else branch below.
        val timeLeft = TimeUtils.getGapTime(item.expires) ?: ""
        val originState = item.origin_state

        // Origin states 2 and 3 show a presale label in place of the remaining time. Source type 4
        // adds the wan_qu_shang prefix.
        if (originState == 2
                || originState == 3) {
            val sourceType = item.source_type

            if (sourceType != null && sourceType == 4) {
                helper?.setText(R.id.tv_expire_time, mContext.resources.getString(R.string.wan_qu_shang) + "预售")
            } else {
                helper?.setText(R.id.tv_expire_time, "预售")
            }

        } else {
            if (TextUtils.isEmpty(timeLeft)) {
                helper?.setText(R.id.tv_expire_time, mContext.getString(R.string.already_time_out))
            } else {
                helper?.setText(R.id.tv_expire_time, timeLeft)
            }
        }
    }

    /**
     * The machine type needs its own holder class. Every other type gets a plain holder, and an
     * unrecognised type falls back to the empty-view layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == PostItemType.getMachineType()) {
            return MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
        }
        return if (viewType == PostItemType.getPostType()) {
            createBaseViewHolder(parent, R.layout.item_post)
        } else if (viewType == PostItemType.getNoDataType()) {
            createBaseViewHolder(parent, R.layout.no_data_empty_view)
        } else if (viewType == PostItemType.getIllustrationType()) {
            createBaseViewHolder(parent, R.layout.item_illustration_layout)
        } else if (viewType == PostItemType.getBradeLiaType()) {
            createBaseViewHolder(parent, R.layout.item_flea_market)
        } else if (viewType == PostItemType.getUserWantedType()) {
            createBaseViewHolder(parent, R.layout.item_flea_market_user_wanted)
        } else {
            createBaseViewHolder(parent, R.layout.no_data_empty_view)
        }
    }

    /**
     * The relation is read only when a post-type placeholder binds, so a value set afterwards
     * appears only after that item is bound again.
     */
    fun setUserRelation(userRelation: UserRelation?) {
        this.userRelation = userRelation
    }
}
