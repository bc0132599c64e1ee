/*
 * A detail card for one traded item, filled from a PostNew. setData first stores the post's
 * mBradeLiaSwapDealDetail in mBradeLiaDealDetail. When the content has a card, it sets
 * backgrounds, the trade-type label, cover, product and machine names and a price, hiding each row
 * whose value is missing. A second pass lays a mask over the card when the deal status isn't
 * trading, choosing its text from status and content kind, and a last step shows or hides the link
 * reference. refreshExpireText reads only the stored deal detail, so it can run again later to
 * update the expiry line without a new setData.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetail
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostDefailConsignmentBinding

/**
 * 单个商品
 */
class PostDetailConsignmentView : ConstraintLayout {
    /**
     * Written by setData and read by refreshExpireText and the mask logic; it is null when there
     * is no post or no deal detail.
     */
    var mBradeLiaDealDetail: BradeLiaDealDetail? = null
    private val binding: ItemPostDefailConsignmentBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        val root = LayoutInflater.from(getContext())
        binding = ItemPostDefailConsignmentBinding.inflate(root,this,true)

        // The mask gets its gray rounded background once here, with dp_10 corners; setData only
        // changes its text and visibility.
        binding.tsMaskTip.setBackgroundGrayRadiusValue(R.dimen.dp_10)
    }

    fun refreshExpireText() {
        // Shows 暂无 when there is no deal detail or getExpireStr returns null.
        binding.tvTimeExpire.text = mBradeLiaDealDetail?.getExpireStr() ?: "暂无"
    }

    fun setData(pn: PostNew?) {
        val content = pn?.content

        // Assigned before any check, so a null post also clears the stored detail.
        mBradeLiaDealDetail = pn?.mBradeLiaSwapDealDetail

        if (content != null) {
            // Without a card none of these rows are touched and they keep what an earlier setData
            // put there.
            content.card?.let { card ->
                binding.vBg.background = ContextCompat.getDrawable(context, content.tradeTypeBackground)
                binding.tvTradeTypeDesc.background = ContextCompat.getDrawable(context, content.tradeTypeDescBackground)
                binding.tvTradeTypeDesc.text = content.tradeTypeDescText
                content.coverImage?.let { ivCover ->
                    LoadImageUtils.loadImage(binding.ivCover, ivCover)
                }
                if (card.product_name != null) {
                    binding.tvProductName.visibility = View.VISIBLE
                    binding.tvProductName.text = card.product_name.toString()
                } else {
                    binding.tvProductName.visibility = View.GONE
                }

                if (card.machine_name != null) {
                    binding.tvProductSourceName.visibility = View.VISIBLE
                    binding.tvProductSourceName.text = card.machine_name.toString()
                } else {
                    binding.tvProductSourceName.visibility = View.GONE
                }

                // The price comes from the deal detail, not the card. It is converted to Long,
                // formatted by ConvertUtil.convertPrice and prefixed with the gacha_money_label
                // string.
                val price =
                    pn?.mBradeLiaSwapDealDetail?.price
                if (price != null) {
                    binding.tvProductPrice.visibility = View.VISIBLE
                    val showPrice =
                        resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                            price.toLong()
                        )
                    binding.tvProductPrice.text = showPrice
                    if (showPrice == null) {
                        binding.tvProductPrice.visibility = View.GONE
                    }
                } else {
                    binding.tvProductPrice.visibility = View.GONE
                }

                // Runs only on the card path, after mBradeLiaDealDetail was updated above.
                refreshExpireText()
            }
        }

        //换出，售出，下架
        if (content != null) {
            // The mask is decided only when the content has a kind and the deal detail has a
            // status; otherwise its visibility is left as it was.
            content.kind?.let { kind ->
                if (mBradeLiaDealDetail == null || mBradeLiaDealDetail != null && mBradeLiaDealDetail!!.status == null) {
                    return@let
                }
                mBradeLiaDealDetail?.status?.let {
                    val status = mBradeLiaDealDetail?.status
                    // Trading hides the mask. A traded deal shows 已换出 for Post_Card_Kind_JiaoHuan
                    // and 已售出 for Post_Card_Kind_JiShou, and hides the mask for any other kind.
                    // Any other non-trading status shows 已下架. For example, a traded deal with kind
                    // Post_Card_Kind_JiShou shows the mask with 已售出.
                    if (status == BradeLiaDealStatus.STATUS_TRADING) {
                        binding.tsMaskTip?.visibility = View.GONE
                    } else {
                        binding.tsMaskTip?.visibility = View.VISIBLE
                        binding.tsMaskTip?.setGoneEnText(true)
                        if (status == BradeLiaDealStatus.STATUS_TRADED ) {
                            when  {
                                (kind == PostCardKind.Post_Card_Kind_JiaoHuan) ->{
                                    binding.tsMaskTip?.setZhText("已换出")
                                }
                                (kind == PostCardKind.Post_Card_Kind_JiShou) -> {
                                    binding.tsMaskTip?.setZhText("已售出")
                                }
                                else -> {
                                    binding.tsMaskTip?.visibility = View.GONE
                                }
                            }

                        } else {
                            binding.tsMaskTip?.setZhText("已下架")
                        }
                    }
                }

            }
        }

        // The reference row is shown and given the value only when getLinkReference returns
        // non-null, and is hidden otherwise, including when pn is null.
        if(pn?.getLinkReference() != null){
            binding.prReference.visibility = View.VISIBLE
            binding.prReference.setData(pn?.getLinkReference())
        }else{
            binding.prReference.visibility = View.GONE
        }
    }
}
