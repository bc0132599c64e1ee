/*
 * Shows a grid of products that can be picked, using two row layouts keyed by item type: 2 is a
 * product cell and -1 is an empty-state view. A product cell shows its title and cover, and its
 * mask is visible while the item is selected. The empty view is resized to fill the screen below
 * the status bar, the adapter's header and the title bar.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SystemBarUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

class RepickMachineAdapter : BaseMultiItemQuickAdapter<MultiItemEntity?, BaseViewHolder?>(ArrayList()) {
    init {
        addItemType(2, R.layout.item_repick_machine)
        addItemType(-1, R.layout.no_data_empty_view)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            2 -> {
                // An item of type 2 that is not a ProductsBean is left unbound.
                if (item is IxriNoResponseBean.ProductsBean) {
                    helper?.setText(R.id.text_content,item.title)
                    helper?.getView<ImageView>(R.id.iv_cover)?.let {
                        LoadImageUtils.loadImage(it,item.image)
                    }
                    helper?.setGone(R.id.iv_mask,item.isSelect)
                }

            }
            -1 -> {
                val empty_layout = helper?.getView<ConstraintLayout>(R.id.empty_layout)?:null
                // The empty view's height is the screen height minus the status bar, the header
                // layout and the height_title dimension. For example, 1920 − 60 − 300 − 120 gives
                // 1440 px.
                val layoutParams = (empty_layout?.layoutParams?:null) as RecyclerView.LayoutParams
                layoutParams.width = DensityUtil.getScreenW(mContext)
                layoutParams.height = DensityUtil.getScreenH(mContext) -
                        SystemBarUtils.getStatusBarHeight(mContext) - getHeaderLayout().height -
                        (mContext?.resources?.getDimension(R.dimen.height_title)?.toInt()?:0)
                empty_layout?.layoutParams = layoutParams
            }

        }
    }


}
