/*
 * Shows each selected wish list as its name above a nested horizontal row of its products, drawn
 * by PublishSelectProductAdapter. Clear taps inside that row are caught here. They remove the
 * product locally when more than one is left, and they are always reported through
 * mOnSwapPublishSelectButtonClickListener with the outer row position and whether a removal
 * happened.
 */
package app.bradelia.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeWishList
import cc.topop.gacha.ui.bradelia.adapter.OnSwapPublishSelectButtonClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 功能说明：已选择的心愿单
 */
class PublishSelectWishListAdapter :
    BaseQuickAdapter<MeWishList, BaseViewHolder>(R.layout.item_flea_market_swap_publish_select_products) {
    var mOnSwapPublishSelectButtonClickListener: OnSwapPublishSelectButtonClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: MeWishList?) {
        helper?.setText(R.id.tv_name, item?.name)
        val rvProductData: RecyclerView? = helper?.getView(R.id.rv_product_data)
        rvProductData?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // A new inner adapter is built on every bind and filled from item.products, so a
            // recycled row never shows another list's products.
            val adapter = PublishSelectProductAdapter()
            setAdapter(adapter)
            adapter.setNewData(item?.products)
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_clear) {
                    // The last product is never removed here. With two products, clearing one
                    // removes it and reports true. With one product, nothing is removed and the
                    // listener gets false.
                    if (adapter.data.size > 1) {
                        adapter.remove(position)
                        // The index passed on is the wish-list row in this outer adapter, not the
                        // product position inside the nested row.
                        this@PublishSelectWishListAdapter.mOnSwapPublishSelectButtonClickListener?.onClickClearButton(
                            helper!!.adapterPosition,
                            true
                        )
                    } else {
                        this@PublishSelectWishListAdapter.mOnSwapPublishSelectButtonClickListener?.onClickClearButton(
                            helper!!.adapterPosition,
                            false
                        )
                    }
                }
            }
        }
    }
}
