/*
 * Binds each SwapProduct in the swap wish list to a grid cell: it loads the product image, then
 * picks the cell background and the visibility of the selection tip and trade-status views.
 * Whether the item can be selected decides the branch. Selected items get the highlighted shape,
 * unselectable ones get the greyed shape, and protected ones also show the trade-status view.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SwapProduct
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * BaseViewHolder.setGone(id, visible) shows the view when visible is true and sets it to GONE when
 * false.
 */
class SwapWishProductAdapter : BaseQuickAdapter<SwapProduct, BaseViewHolder>(R.layout.item_swap_wish_product){
    override fun convert(helper: BaseViewHolder?, item: SwapProduct?) {
        val ivProductImage: ImageView? = helper?.getView(R.id.iv_product_imgae)
        val flItemSwap: View? = helper?.getView(R.id.fl_item_swap)
        ivProductImage?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        //1.判断是否可以选择
        if (item?.isCanSelect == true){
            // In a selectable item the trade-status view is always hidden, so only the selected
            // state changes the look.
            helper?.setGone(R.id.cl_trade_status,false)
            if (item?.isSelect == true){
                helper?.setGone(R.id.iv_select_tip,true)
                flItemSwap?.setBackground(mContext.resources.getDrawable(R.drawable.gacha_shape_post_swap_item_select))
            }else{
                helper?.setGone(R.id.iv_select_tip,false)
                flItemSwap?.setBackground(mContext.resources.getDrawable(R.drawable.gacha_shape_post_swap_item_default))
            }
        }else{
            // When isCanSelect is false or null, the greyed background is used and the selection
            // tip is hidden whatever isSelect says.
            flItemSwap?.setBackground(mContext.resources.getDrawable(R.drawable.gacha_shape_post_swap_item_unselect))
            //2.判断是否是已锁定的
            if (item?.protect == true){
                helper?.setGone(R.id.cl_trade_status,true)
            }else{
                helper?.setGone(R.id.cl_trade_status,false)
            }
            helper?.setGone(R.id.iv_select_tip,false)
        }

    }
}
