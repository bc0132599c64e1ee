/*
 * Adapts a staggered grid of PostNew items: trade cards, ordinary posts, an empty placeholder and
 * a recommendation title. convert branches on item.itemType. Trade cards are filled partly here
 * from the post's content and card and partly through PostItemBinder, while ordinary posts are
 * filled mostly through PostItemBinder. The placeholder and title rows are set to span every grid
 * column. The id stored by setUserId is passed to bindVoteIcon, so it affects only rows bound
 * after it is set.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostListType
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.adapters.PostItemBinder
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class PostAdapter : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(mutableListOf()) {


    //点击事件监听
    var mOnPostItemChildViewClickListener : OnPostItemChildViewClickListener? = null

    /**
     * Stays null until setUserId is called and is passed unchanged to bindVoteIcon.
     */
    private var userId : Int? = null

    /**
     * The branch is chosen from item.itemType, and PostNew items that fail the safe cast are
     * skipped without binding.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val itemViewType = item.itemType
        if (itemViewType == PostListType.type_Consignmeng) {
            (item as? PostNew)?.run {
                val postContent = content
                val card = postContent?.card
                // The card title is shown only for the group-buy card kind and hidden for every
                // other kind.
                if ( postContent?.kind == PostCardKind.Post_Card_KInd_PinTuan) {
                    helper.setText(R.id.tv_card_title, card?.title)
                    helper.setGone(R.id.tv_card_title, true)
                } else {
                    helper.setGone(R.id.tv_card_title, false)
                }

                // A missing content or background passes 0, which clears the background.
                helper.setBackgroundRes(R.id.ll_item_container, content?.tradeTypeBackground ?: 0)
                helper.setBackgroundRes(R.id.tv_trade_desc, content?.tradeTypeDescBackground ?: 0)
                helper.setText(R.id.tv_trade_desc,content?.tradeTypeDescText)

                content?.run {
                    //交易图片
                    coverImage?.let {
                        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_cover), it)
                    }

                }
                //交易内容
                card?.run {
                    // The product name view is visible only when the card has a product_name.
                    if (null != product_name) {
                        helper.setGone(R.id.tv_product_name,true)
                        if (helper.setText(R.id.tv_product_name, product_name.toString()) == null){
                            helper.setGone(R.id.tv_product_name,false)
                        }
                    } else {
                        helper.setGone(R.id.tv_product_name,false)
                    }

                    if (null != machine_name) {
                        helper.setGone(R.id.tv_machine_name,true)
                        if (helper.setText(R.id.tv_machine_name, machine_name.toString()) == null) {
                            helper.setGone(R.id.tv_machine_name, false)
                        }

                    } else {
                        helper.setGone(R.id.tv_machine_name,false)
                    }

                    if (null != price) {
                        helper.setGone(R.id.tv_price,true)
                        val priceLabel =  mContext.getString(R.string.gacha_money_label)
                        // The price is converted through toLong, and a null from that conversion
                        // becomes 0.
                        val priceStr = priceLabel + ConvertUtil.convertPrice(price?.toLong()?: 0L)
                        if (helper.setText(R.id.tv_price, priceStr) == null){
                            helper.setGone(R.id.tv_price,false)
                        }
                    } else {
                        helper.setGone(R.id.tv_price,false)
                    }
                }
                // When there is no card, card?.run above is skipped, so all three text views are
                // hidden here instead.
                if (card == null) {
                    helper.setGone(R.id.tv_product_name,false)
                    helper.setGone(R.id.tv_machine_name,false)
                    helper.setGone(R.id.tv_price,false)
                }
                // Taps on the store link are delivered through the adapter's item child click
                // callback.
                helper.addOnClickListener(R.id.tv_jump_user_store)

                PostItemBinder.bindUserInfo(helper,this,mContext)
            }

        } else if (itemViewType == PostListType.type_Post) {

            (item as? PostNew)?.run {
                PostItemBinder.bindUserInfo(helper,this,mContext)
                PostItemBinder.bindCaption(helper,this,mContext)

                PostItemBinder.bindVoteIcon(helper,this,mContext,userId)
                val postUserInfoContainer : ConstraintLayout = helper.getView(R.id.post_user_info_container)
                // The user-info container's background is set to a drawable with rounded white
                // bottom corners on every bind.
                postUserInfoContainer.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shap_round_white_bottom)
            }


        } else if (itemViewType == PostListType.type_NoData || itemViewType == PostListType.recommend_Title) {
            // The cast requires the list to use a StaggeredGridLayoutManager. Setting isFullSpan
            // stretches these rows across every column.
            var lp = helper.itemView.layoutParams
                    as StaggeredGridLayoutManager.LayoutParams

            lp.isFullSpan = true
        }
    }

    /**
     * No holder-creation override exists here, so the base adapter inflates each type from these
     * layouts.
     */
    init {
        run {
            addItemType(PostListType.type_Consignmeng, R.layout.item_post_trade_v4)
            addItemType(PostListType.type_Post, R.layout.item_post_discover)
            addItemType(PostListType.type_NoData, R.layout.item_post_following_empty)
            addItemType(PostListType.recommend_Title,R.layout.item_post_recommend_title)
        }
    }

    /**
     * Does not rebind rows that are already shown.
     */
    fun setUserId(id : Int?) {
        userId = id
    }
}
