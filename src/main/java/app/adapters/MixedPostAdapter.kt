/*
 * Binds a RecyclerView list that mixes six kinds of rows: user posts, collected illustrations,
 * flea-market products, machines, user wanted deals and an empty-state row. The init block
 * registers a layout for each PostItemType id. onCreateDefViewHolder builds the holders for those
 * ids, using a MachineViewHolder for machines. convert picks a branch by the holder's view type
 * and binds only when the item has the matching class. The click listener and the user relation
 * are plain fields read at bind time, so set them before rows are bound or rebind afterwards.
 */
package app.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.gacha.machine.MachineViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.responsebean.Collection
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MinePost
import cc.topop.gacha.bean.responsebean.MinePostNoData
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.UserRelation
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.postnew.PostItemFootView
import cc.topop.gacha.ui.postnew.PostItemNewView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MixedPostAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    /**
     * Handed to each post's PostItemNewView and PostItemFootView on every bind, so a new value
     * reaches rows only when they are bound again.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    /**
     * Read only by the empty-state row of the post type. There, a block state other than NONE
     * replaces the default text with its block description.
     */
    private var userRelation: UserRelation? = null

    fun setUserRelation(relation: UserRelation?) {
        userRelation = relation
    }


    /**
     * Maps each view type to its layout. onCreateDefViewHolder repeats the same mapping, so a new
     * type has to be added in both places.
     */
    init {
        addItemType(PostItemType.getPostType(), R.layout.item_post)
        addItemType(PostItemType.getIllustrationType(), R.layout.item_illustration_layout)
        addItemType(PostItemType.getNoDataType(), R.layout.no_data_empty_view)
        addItemType(PostItemType.getBradeLiaType(), R.layout.item_flea_market)
        addItemType(PostItemType.getMachineType(),R.layout.item_rv_machine)
        addItemType(PostItemType.getUserWantedType(),R.layout.item_flea_market_user_wanted)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (helper == null) return
        // The branch is chosen by the holder's view type, not by the item's class. An item whose
        // class does not match its branch leaves the row unbound.
        val viewType: Int = helper.itemViewType
        if (viewType == PostItemType.getUserWantedType()) {
            if (item is UserWantedDeal) {
                helper.getView<ImageView>(R.id.iv_product_cover)?.let {
                    LoadImageUtils.loadImage(
                        it, item.product_image
                    )
                }
                helper.setText(R.id.tv_product_name, item.product_name)
                val tradePrice = mContext.resources.getString(R.string.gacha_money_label)
                // The label comes first, so the span below, which targets the label text, enlarges
                // only that prefix and leaves the converted amount at the view's own size.
                val price = tradePrice + ConvertUtil.convertPrice(item.price)
                helper.getView<TextView>(R.id.tv_product_price)?.apply {
                    text = GachaSpannableStringBuilder(price)
                        .setSpan(
                            AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
                            tradePrice
                        )
                        .build()
                }
                // Registers the container as a child view, so taps reach the adapter's item-child
                // click listener instead of being handled here.
                helper.addOnClickListener(R.id.wanted_container)
            }

        } else if (viewType == PostItemType.getMachineType()) {
            // Needs onCreateDefViewHolder to have built a MachineViewHolder for this type; with a
            // plain holder the row is left unbound.
            if (item is LocalMachine && helper is MachineViewHolder) {
                helper.addOnClickListener(R.id.iv_like).addOnClickListener(R.id.tv_like_num)
                helper.bindMachine(item)
                // In this library setGone(id, false) hides the view, so machine rows in this list
                // never show the rank badge.
                helper.setGone(R.id.iv_rank, false)
            }
        } else if (viewType == PostItemType.getBradeLiaType()) {
            if (item is BradeLiaProduct) {
                bindBradeLia(helper,item)
            }
        } else if (viewType == PostItemType.getNoDataType()) {
            if (item is MinePostNoData) {
                val type: Int = item.type

                val con: ConstraintLayout
                        = helper.getView(R.id.con_empty_view)

                val params: RecyclerView.LayoutParams = con.layoutParams as
                        RecyclerView.LayoutParams

                // Stretches the empty row to the screen height minus the title bar, the status bar
                // and the dp_150 dimension. For example, a 2000 px screen, a 150 px title, an 80
                // px status bar and 450 px for dp_150 give 1320 px.
                params.height = DensityUtil.getScreenH(mContext) - (mContext.resources.
                getDimension(R.dimen.height_title).toInt()) - (
                        SystemBarUtils.getStatusBarHeight(mContext)) -
                        mContext.resources.getDimension(R.dimen.dp_150).toInt()

                // Assigning the params back is what makes the view lay out again with the new
                // height.
                con.layoutParams = params

                // item.type tells which list is empty, so each list type gets its own fixed
                // message. Any other type leaves whatever text the layout or an earlier bind put
                // there.
                if (type == PostItemType.getPostType()) {
                    // A null relation and a null block state both fall through to the default post
                    // text.
                    if (userRelation?.black != null && userRelation?.black != UserRelationBlackType.NONE) {
                        helper.setText(R.id.tv_no_data, userRelation?.black?.getBlockDesc())
                    } else {
                        helper.setText(R.id.tv_no_data, "暂无发图数据")
                    }
                } else if (type == PostItemType.getIllustrationType()) {
                    helper.setText(R.id.tv_no_data, "暂无收集数据")
                } else if (type == PostItemType.getBradeLiaType()) {
                        helper.setText(R.id.tv_no_data,"暂无数据")
                }else if (type == PostItemType.getMachineType()){
                    helper.setText(R.id.tv_no_data,"暂无拼团数据")
                }else if (type == PostItemType.getUserWantedType()){
                    helper.setText(R.id.tv_no_data,"暂无求购数据")
                }
            }

        } else if (viewType == PostItemType.getPostType()) {
            if (item is MinePost) {
                val con = helper.getView<ConstraintLayout>(R.id.container)
                // The first post after the header views gets no top padding, and later posts get
                // gacha_interval_medium. For example, with one header, adapterPosition 1 is post 0
                // and gets no padding.
                if (helper.adapterPosition - headerLayoutCount == 0) {
                    con.setPadding(0, 0, 0, 0)
                } else {
                    con.setPadding(
                        0, mContext.resources
                            .getDimension(R.dimen.gacha_interval_medium).toInt(), 0, 0
                    )
                }
                val post: PostNew = item.post
                val postItemView = helper.getView<PostItemNewView>(R.id.post_item)
                postItemView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                // The position passed on is counted from the first data row, not from the
                // adapter's first row.
                postItemView.bind(
                    post,
                    position = helper.adapterPosition - headerLayoutCount
                )
                helper.getView<PostItemFootView>(R.id.post_foot_view)?.let {
                    it.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                    it.bindPost(
                        item.post,
                        helper.adapterPosition - headerLayoutCount
                    )
                }
            }

        } else if (viewType == PostItemType.getIllustrationType()) {
            if (item is Collection) {
                val collection = item
                val imageView: ImageView = helper.getView(R.id.iv_content)
                LoadImageUtils.loadImage(
                    imageView, collection.head
                )
                val proBar: ProgressBar = helper.getView(R.id.pb_progressBar)
                // Illustration rows hide both the progress bar and the progress rate text.
                proBar.visibility = View.GONE
                helper.setGone(R.id.tv_progress_rate, false)
                // A null title is shown as an empty string rather than leaving the old text from a
                // recycled view.
                helper.setText(R.id.tv_content, collection.title ?: "")
                // A new click listener is set on each bind and replaces the previous one. A null
                // machine_id opens the activity with 0.
                helper.getView<ConstraintLayout>(R.id.container).setOnClickListener {
                    DIntent.showTwistEggActivity(mContext, collection.machine_id ?: 0L)
                }
            }
        }
    }

    /**
     * Binds a flea-market product: its cover, its name, its price unless it is a swap, and a time
     * label. A bitmap already held by the item is shown directly and takes precedence over loading
     * item.image.
     */
    private fun bindBradeLia(helper: BaseViewHolder?, item: BradeLiaProduct) {
        helper?.addOnClickListener(R.id.ccl_container)
        helper?.getView<ImageView>(R.id.iv_cover)?.let {
                if (item.bitmap != null) {
                    it.setImageBitmap(item.bitmap)
                } else {
                    LoadImageUtils.loadImage(
                        it, item.image
                    )
                }}
        helper?.setText(R.id.tv_product_name, item.product_name)

        // 设置价格
        helper?.getView<TextView>(R.id.tv_product_price)?.let {
            // Swap products show no price.
            if (item.isSwap) {
                it.visibility = View.GONE

            } else {
                it.visibility = View.VISIBLE
                val productPrice: String = it.resources.getString(R.string.gacha_money_label) +
                        ConvertUtil.convertPrice(item.price)
                val spannableString: SpannableStringBuilder = SpannableStringBuilder(productPrice)
                // The span covers only the first character of the text, which begins with the
                // money label. It uses the same font size as the wanted row's label.
                spannableString.setSpan(
                    AbsoluteSizeSpan(mContext.getResources().getDimension(R.dimen.gacha_font_title_1).toInt()),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setText(spannableString)
            }
        }

        // 设置时间
        helper?.setGone(R.id.tv_time, true)
        // Computed before the state check but shown only for states other than 2 and 3. A null gap
        // becomes empty and is shown as the timed-out text.
        val timeGap: String = TimeUtils.getGapTime(item.expires) ?: ""
        if (item.origin_state == 2
            || item.origin_state == 3
        ) {
            // For those states the label is a fixed presale text, prefixed by the wan_qu_shang
            // string when source_type is 4.
            if (item.source_type != null && item.source_type == 4) {
                helper?.setText(
                    R.id.tv_time,
                    mContext.resources.getString(R.string.wan_qu_shang) + "预售"
                )
            } else {
                helper?.setText(R.id.tv_time, "预售")
            }
        } else {
            if (TextUtils.isEmpty(timeGap)) {
                val timeOut: String = mContext.getString(R.string.already_time_out)
                helper?.setText(R.id.tv_time, timeOut)
            } else {

                helper?.setText(R.id.tv_time, timeGap)
            }
        }
    }

    /**
     * Machine rows need a MachineViewHolder, so they are built from the item_rv_machine layout
     * here. Every other type gets a plain holder from its layout, and unknown types fall back to
     * the empty-state layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if(viewType==PostItemType.getMachineType()){
            val itemView= getItemView(R.layout.item_rv_machine, parent)
            return  MachineViewHolder(itemView)
        }else {
            return when (viewType) {
                PostItemType.getPostType() -> {
                    createBaseViewHolder(parent, R.layout.item_post)
                }
                PostItemType.getNoDataType() -> {
                    createBaseViewHolder(parent, R.layout.no_data_empty_view)
                }
                PostItemType.getIllustrationType() -> {
                    createBaseViewHolder(parent, R.layout.item_illustration_layout)
                }
                PostItemType.getBradeLiaType() -> {
                    createBaseViewHolder(parent, R.layout.item_flea_market)
                }
                PostItemType.getUserWantedType() -> {
                    createBaseViewHolder(parent, R.layout.item_flea_market_user_wanted)
                }
                else -> {
                    createBaseViewHolder(parent, R.layout.no_data_empty_view)
                }
            }
        }
    }


}
