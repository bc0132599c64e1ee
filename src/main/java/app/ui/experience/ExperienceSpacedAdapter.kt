/*
 * Takes row backgrounds from GachaDrawableFactory and spaces the list. After the base binding,
 * adapter position 0 gets a medium top margin and no top line. Every other row gets no margin and
 * a visible top line.
 */
package app.ui.experience

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import com.chad.library.adapter.base.BaseViewHolder

class ExperienceSpacedAdapter : ExperienceAdapter() {

    override fun usesTopMargin() = true

    override fun convert(helper: BaseViewHolder, item: LormeviaResponseBean.LevelsBean) {
        super.convert(helper, item)
        if (usesTopMargin()) {
            // The cast requires the container's parent to be a LinearLayout. Both branches set the
            // margin and the line because rows are recycled.
            val containerLayoutParams:LinearLayout.LayoutParams = helper.getView<ConstraintLayout>(R.id.container).layoutParams as LinearLayout.LayoutParams
            if(helper.adapterPosition == 0) {
                containerLayoutParams.topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            } else {

                containerLayoutParams.topMargin = 0
            }
            if (helper.adapterPosition == 0) {
                helper.setVisible(R.id.v_top, false)
            } else {
                helper.setVisible(R.id.v_top, true)
                helper.getView<View>(R.id.v_top).setBackgroundColor(mContext.resources.getColor(R.color.gacha_noob_level_item_line_color))
            }
        }
    }
}
