/*
 * Binds the cabinet's RecyclerView list with two item types: product rows and a full-screen empty
 * placeholder. The initializer maps each type to its layout, and convert chooses how to bind an
 * item from its itemType.
 */
package app.cabinet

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

class CabinetAdapter2() :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Type 2 uses the product layout and -1 uses the empty view; no other itemType gets a layout
     * here.
     */
    init {
        addItemType(
            2,
            R.layout.item_repick_machine
        )
        addItemType(
            -1,
            R.layout.no_data_empty_view,
        )
    }


    public override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            -1 -> {
                // 空视图铺满标题栏以下的区域
                val params = helper?.getView<ConstraintLayout>(R.id.con_empty_view)?.layoutParams as RecyclerView.LayoutParams
                params.width = DensityUtil.getScreenW(mContext)
                // Height is the screen height minus the status bar, the header layout and the
                // title bar, with the title term 0 when there is no context. For example, 2000 −
                // 80 − 300 − 120 gives 1500 px.
                params.height = DensityUtil.getScreenH(mContext) -
                        SystemBarUtils.getStatusBarHeight(mContext) -headerLayout.height-(mContext?.resources?.getDimension(R.dimen.height_title)?.toInt() ?: 0)
                helper?.getView<ConstraintLayout>(R.id.con_empty_view)?.layoutParams = params
            }
            2 -> {
                // Only ProductsBean items are bound; any other type-2 entity keeps the layout's
                // defaults.
                if (item is IxriNoResponseBean.ProductsBean) {
                    helper?.setText(R.id.tv_name, item.title)
                    helper?.getView<ImageView>(R.id.iv_cover)?.let {
                        LoadImageUtils.loadImage(it, item.image)
                    }
                    helper?.setGone(R.id.iv_mask, item.isSelect)
                }
            }
        }
    }
}
