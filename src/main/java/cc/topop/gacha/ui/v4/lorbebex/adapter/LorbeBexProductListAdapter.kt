/*
 * Lists the prizes of one box. Each row gets a LorbeBexProductViewHolder, and convert passes the
 * adapter's preview flag and parent box into bindProduct along with the Product.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LorbeBexProductListAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_v4_lorbebex_product_list) {

    /**
     * Both values go unchanged to every row; while classifyBox stays null, the holder uses its own
     * fallback draw counts.
     */
    private var showPreview = false
    private var classifyBox: OuQiClassifyBox? = null

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = getItemView(R.layout.item_v4_lorbebex_product_list, parent)
        // Every row gets the product holder, which convert checks for before it calls bindProduct.
        return LorbeBexProductViewHolder(itemView)
    }


    override fun convert(helper: BaseViewHolder?, item: Product?) {
        if (helper is LorbeBexProductViewHolder) {
            helper.bindProduct(showPreview, classifyBox, item)
        }
    }

}
