/*
 * Binds a horizontal row of product covers, giving the first and last items different margins from
 * the middle ones. It records each cover ImageView by its adapter position in coverViews.
 */
package app.bralelia

import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.properties.Delegates

class MangHeProductAdapter :
    BaseQuickAdapter<MangHeProductV2, BaseViewHolder>(R.layout.item_machine_box_v2_product_view) {

    /**
     * Named as radii but used only as item margins; init always assigns both, falling back to 0
     * when the application is unavailable.
     */
    var radius12: Float by Delegates.notNull()

    var radius6: Float by Delegates.notNull()

    /**
     * A later bind at the same position replaces the earlier view.
     */
    var coverViews = SparseArray<ImageView>()
        private set

    init {
        radius12 =
            GachaApplication.getApplication()?.resources?.getDimension(R.dimen.px_12)
                ?: 0F

        radius6 =
            GachaApplication.getApplication()?.resources?.getDimension(R.dimen.px_6)
                ?: 0F
    }

    override fun convert(helper: BaseViewHolder, item: MangHeProductV2) {
        val iv = helper.getView<ImageView>(R.id.iv_cover)
        val params = iv.layoutParams as ConstraintLayout.LayoutParams

        coverViews.put(helper.adapterPosition, iv)
        // Position 0 is matched first, so with a single item it gets only the 12 left margin and
        // no right margin.
        when (helper.adapterPosition) {
            //第一个与最后一个使用不同的margin
            0 -> {
                params.setMargins(radius12.toInt(), 0, 0, 0)
            }
            itemCount - 1 -> {       //最后一项
                params.setMargins(radius6.toInt(), 0, radius12.toInt(), 0)
            }
            else -> {
                params.setMargins(radius6.toInt(), 0, 0, 0)
            }
        }

        LoadImageUtils.loadImage(iv, item.image)
    }
}
