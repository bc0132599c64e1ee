/*
 * Reuses the LormeviaAdapter binding in noob style, then adjusts each row. The first adapter
 * position gets a top margin and no level line. Every other row gets zero margin and a coloured
 * level line.
 */
package cc.topop.gacha.ui.mine.lormevia.view.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import com.chad.library.adapter.base.BaseViewHolder
import com.le.videoplayer.R

class NoobLevelAdapter : LormeviaAdapter() {
    override fun convert(helper: BaseViewHolder, item: LormeviaResponseBean.LevelsBean) {
        // The base binding runs first, so the margin and line changes below override its layout
        // for the same views.
        super.convert(helper, item)
        if (isNoobStyle()) {
            //特别处理第一个item
            val layoutParams = helper.getView<ConstraintLayout>(R.id.container).layoutParams as LinearLayout.LayoutParams
            if(helper.getAdapterPosition() == 0) {

                layoutParams.topMargin = mContext.resources.getDimension(cc.topop.gacha.R.dimen.gacha_interval_medium).toInt()
            }else{
                layoutParams.topMargin = 0
            }

            if(helper.getAdapterPosition() == 0){
                helper.setGone(cc.topop.gacha.R.id.view_level_line,false)
            }else{
                helper.setGone(cc.topop.gacha.R.id.view_level_line,true)
                helper.getView<View>(cc.topop.gacha.R.id.view_level_line).setBackgroundColor(mContext.getResources().getColor(cc.topop.gacha.R.color.gacha_noob_level_item_line_color))
            }
        }
    }
    /**
     * Returning true makes the base class use BackgroundFactory backgrounds and turns on the extra
     * row styling above.
     */
    override fun isNoobStyle(): Boolean {

        return true
    }

}
