/*
 * Binds a staggered-grid post list with four row kinds: consignment trade cards, discover posts,
 * an empty row and a recommend title. init maps each PostListType value to a layout, and convert
 * picks a branch from the item's own getItemType(). The two post branches bind only PostNew items.
 * User info, caption and vote icon come from PostItemBinder, which receives relatedUserId on each
 * bind, so setRelatedUserId affects only rows bound after the call.
 */
package app.adapters

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostListType
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class PostListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null

    /**
     * Stays null until setRelatedUserId is called, and is passed unchanged to bindVoteIcon.
     */
    private var relatedUserId: Int? = null

    fun setRelatedUserId(relatedUserId: Int?) {
        this.relatedUserId = relatedUserId
    }


    init {
        addItemType(PostListType.type_Consignmeng, R.layout.item_post_trade_v4)
        addItemType(PostListType.type_Post, R.layout.item_post_discover)
        addItemType(PostListType.type_NoData, R.layout.item_post_following_empty)
        addItemType(PostListType.recommend_Title, R.layout.item_post_recommend_title)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val type = item.getItemType()
        if (type == PostListType.type_Consignmeng) {
            if (item is PostNew) {
                val post = item
                val content = post.content
                val postCard = content?.card
                // The caption shows the card title only for the PinTuan kind. Every other kind
                // hides it, including rows with null content.
                if (content?.kind == PostCardKind.Post_Card_KInd_PinTuan) {
                    helper.setText(R.id.tv_caption, postCard?.title)
                    helper.setGone(R.id.tv_caption, true)
                } else {
                    helper.setGone(R.id.tv_caption, false)
                }
                // A missing content or a missing background falls back to Color.WHITE before being
                // applied.
                val tradeTypeBackground: Int = content?.tradeTypeBackground ?: Color.WHITE
                helper.setBackgroundRes(R.id.v_bg, tradeTypeBackground)
                val typeDescBack: Int =
                    content?.tradeTypeDescBackground ?: Color.WHITE
                helper.setBackgroundRes(R.id.tv_trade_type_desc, typeDescBack)
                helper.setText(R.id.tv_trade_type_desc, content?.tradeTypeDescText)
                // The cover is loaded only when one is present; otherwise the image view keeps
                // whatever a recycled row showed.
                content?.coverImage?.let { LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_cover), it) }
                // Name, source name and price are each shown only when the card value is non-null
                // and hidden otherwise, so recycled rows don't keep old values.
                if (postCard?.product_name != null) {
                    helper.setGone(R.id.tv_product_name, true)
                    helper.setText(
                        R.id.tv_product_name,
                        postCard.product_name.toString()
                    ) ?: helper.setGone(R.id.tv_product_name, false)
                } else {
                    helper.setGone(R.id.tv_product_name, false)
                }
                if (postCard?.machine_name != null) {
                    helper.setGone(R.id.tv_product_source_name, true)
                    helper.setText(
                        R.id.tv_product_source_name,
                        postCard.machine_name.toString()
                    )
                        ?: helper.setGone(R.id.tv_product_source_name, false)
                } else {
                    helper.setGone(R.id.tv_product_source_name, false)
                }
                if (postCard?.price != null) {
                    helper.setGone(R.id.tv_product_price, true)
                    // The price text is the money label followed by the converted price.
                    val price: String = mContext.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        postCard.price ?: 0L
                    )
                    helper.setText(R.id.tv_product_price, price) ?: helper.setGone(
                        R.id.tv_product_price,
                        false
                    )
                } else {
                    helper.setGone(R.id.tv_product_price, false)
                }
                // Taps on the store link go to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_jump_user_store)
                PostItemBinder.bindUserInfo(helper, post, mContext)

            }
        } else if (type == PostListType.type_Post) {
            if (item is PostNew) {
                PostItemBinder.bindUserInfo(helper, item, this.mContext)
                PostItemBinder.bindCaption(helper, item, this.mContext)
                PostItemBinder
                    .bindVoteIcon(helper, item, mContext, relatedUserId)
                // On each bind, discover rows replace the background of the user info container
                // with the bottom-rounded white shape.
                helper.getView<ConstraintLayout>(R.id.post_user_info_container).background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.gacha_shap_round_white_bottom
                    )

            }
        } else if (type == PostListType.type_NoData || type == PostListType.recommend_Title) {
            // Empty and title rows are set to full span, so they stretch across every column of
            // the staggered grid instead of taking one.
            val itemLayoutParams: ViewGroup.LayoutParams? = helper.itemView.layoutParams
            (itemLayoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
        }
    }
}
