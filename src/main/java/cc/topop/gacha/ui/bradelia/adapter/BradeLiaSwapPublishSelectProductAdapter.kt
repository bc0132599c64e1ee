/*
 * Binds each wish list as a titled section that holds a horizontal list of its products. Each
 * section gets its own nested adapter. Clear taps in that nested list are reported to
 * mOnSwapPublishSelectButtonClickListener with the section's position and whether a product was
 * actually removed.
 */
package cc.topop.gacha.ui.bradelia.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeWishList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaSwapPublishSelectProductAdapter :
    BaseQuickAdapter<MeWishList, BaseViewHolder>(
        R.layout.item_flea_market_swap_publish_select_products
    ) {

    var mOnSwapPublishSelectButtonClickListener: OnSwapPublishSelectButtonClickListener? = null


    override fun convert(helper: BaseViewHolder?, item: MeWishList?) {
        helper?.setText(R.id.tv_title, item?.name)
        helper?.getView<RecyclerView>(R.id.rv_select_products)?.let {
            it.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // A new nested adapter and layout manager are created on every bind, so nothing
            // carries over between sections that share a recycled holder.
            val itemAdapter = BradeLiaSwapPublishSelectItemProductAdapter()
            it.adapter = itemAdapter
            itemAdapter.setNewData(item?.products)
            itemAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.iv_clean ->
                            if (itemAdapter.data.size > 1) {
                                itemAdapter.remove(position)
                                mOnSwapPublishSelectButtonClickListener?.onClickClearButton(helper!!.adapterPosition, true)
                            } else {
                                mOnSwapPublishSelectButtonClickListener?.onClickClearButton(helper!!.adapterPosition, false)
                            }
                    }
                }
        }

    }
}
