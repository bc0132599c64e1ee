/*
 * Shows a trade-style post card: cover image, product and machine names, expiry text, a status
 * mask, a four-column grid of swap products and an optional reference. setData stores the deal
 * detail in mBradeLiaDealDetail, which updateExpireText then reads. The mask and its label depend
 * on both the deal status and the card kind.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.SwapProductAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetail
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridDividerItemDecoration
import cc.topop.gacha.databinding.ItemPostDefailSwapBinding

class PostDetailSwapView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ItemPostDefailSwapBinding
    var mPostSwapProductAdapter = SwapProductAdapter()
    var mBradeLiaDealDetail : BradeLiaDealDetail? = null


    init {
        TLog.d("viewBinding_log", this.javaClass.simpleName+" binding created (ViewGroup)")

        val inflater = LayoutInflater.from(context)
        binding = ItemPostDefailSwapBinding.inflate(inflater, this, true)

        // Four columns, with dp_8 spacing used for both gaps of the grid divider.
        var gridLayoutManager = GridLayoutManager(context,4)
        binding.rvSwapData.layoutManager =gridLayoutManager

        var itemDecoration = (resources.getDimension(R.dimen.dp_8).toInt())
        binding.rvSwapData.addItemDecoration(GridDividerItemDecoration(itemDecoration,itemDecoration))
        binding.rvSwapData.adapter = mPostSwapProductAdapter

        binding.tsMaskTip.setBackgroundGrayRadiusValue(R.dimen.dp_10)

    }

    /**
     * Reads the stored deal detail and falls back to a fixed text when the detail or its expiry
     * string is null.
     */
    fun updateExpireText() {
        binding.tvTimeExpire.setText(mBradeLiaDealDetail?.getExpireStr()?:"暂无")
    }

    fun setData(pn: PostNew?) {

        val content = pn?.content
        // Stored before updateExpireText runs below, which depends on it.
        mBradeLiaDealDetail = pn?.mBradeLiaSwapDealDetail
        if(content!= null) {
            // Name, cover and expiry views are only updated when a card exists; otherwise they
            // keep whatever they showed before.
            content.card?.let {  card  ->
                content.coverImage?.let {
                    LoadImageUtils.loadImage(binding.ivCover, it)
                }
                if(card.product_name != null) {
                    binding.tvProductName.visibility = View.VISIBLE
                    binding.tvProductName.setText(card.product_name.toString())
                } else binding.tvProductName.visibility = View.GONE
                if(card.machine_name != null)  {
                    binding.tvProductSourceName.visibility = View.VISIBLE
                    binding.tvProductSourceName.setText(card.machine_name.toString())
                } else binding.tvProductSourceName.visibility = View.GONE


                updateExpireText()

            }
        }
        // The mask is changed only when both the card kind and the deal status are non-null.
        content ?.kind ?.let {  cardKind  ->
            mBradeLiaDealDetail ?.status  ?.let { status  ->
                if(status == BradeLiaDealStatus.STATUS_TRADING) {
                    binding.vMask.visibility = View.GONE
                    binding.tsMaskTip.visibility = View.GONE
                } else {
                    binding.tsMaskTip.visibility = View.VISIBLE
                    binding.vMask.visibility = View.VISIBLE
                    binding.tsMaskTip.setGoneEnText(true)
                    // A traded deal shows a kind-specific label for the two named kinds and no
                    // mask for any other kind. Any other non-trading status shows the fixed label
                    // in the else branch.
                    if(status == BradeLiaDealStatus.STATUS_TRADED)  {

                        when(cardKind) {
                            PostCardKind.Post_Card_Kind_JiaoHuan -> {
                                binding.tsMaskTip.setZhText("已换出")
                            }
                            PostCardKind.Post_Card_Kind_JiShou -> {
                                binding.tsMaskTip.setZhText("已售出")
                            }
                            else -> {
                                binding.vMask.visibility = View.GONE
                                binding.tsMaskTip.visibility = View.GONE
                            }
                        }

                    } else {
                        binding.tsMaskTip.setZhText("已下架")
                    }


                }


            }
        }


        // The product grid is replaced only when the card has a swap list; a null list leaves the
        // previous data in place.
        content?.card ?. swap ?. let {  swap ->
            mPostSwapProductAdapter.setNewData(swap)


        }
        // The reference view is shown and filled when the post has a link reference, and hidden
        // otherwise.
        pn ?.getLinkReference()?.let { it ->
            binding.prReference.visibility = View.VISIBLE
            binding.prReference.setData(it)
        }?:run {
            binding.prReference.visibility = View.GONE
        }

    }
}
