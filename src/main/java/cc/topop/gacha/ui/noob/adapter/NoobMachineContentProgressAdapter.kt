/*
 * Draws a row of progress lamps, yellow with white text for reached steps and red otherwise. The
 * lamps are spaced using a parent size that the caller sets. The spacing width is worked out once,
 * on the first bind with more than one item, and then cached for the adapter's lifetime.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.noob.adapter.MachineProgress

class NoobMachineContentProgressAdapter :
    BaseQuickAdapter<MachineProgress, BaseViewHolder>(R.layout.item_noob_machine_progress) {
    /**
     * parentWidth and parentHeight must be set before binding, because the spacing is derived from
     * them the first time it is needed.
     */
    var parentWidth:Int =0
    var parentHeight:Int =0
    /**
     * Stays null until a bind sees more than one item, and is never reset after that.
     */
    private var itemWidth:Int?=null
    override fun convert(helper: BaseViewHolder?, item: MachineProgress?) {
        helper?.setText(R.id.tv_url,item?.name)
        if (item?.arrived == true) {
            helper?.setBackgroundRes(R.id.tv_url, R.mipmap.gacha_icon_noob_machine_lamp_yellow)
                ?.setTextColor(R.id.tv_url, mContext?.resources?.getColor(R.color.gacha_color_white)?:0)
        } else {
            helper?.setBackgroundRes(R.id.tv_url, R.mipmap.gacha_icon_noob_machine_lamp_red)
                ?.setTextColor(
                    R.id.tv_url,
                    mContext?.resources?.getColor(R.color.gacha_noob_machine_progress_uncomplete_font_color)?:0
                )
        }
        if(itemWidth ==null && this.data.size > 1)
             // For example, parentWidth 1000 and parentHeight 100 give (1000 - 400) / 3.5 = 171.
             // Later changes to the size or item count do not recompute it.
             itemWidth= ((parentWidth-parentHeight*4)/3.5f).toInt()
        TLog.d("spacewidth","parentWidth = "+parentWidth+" parentHeight = "+parentHeight+",size = "+data.size +" width = "+itemWidth)
        // With a single item or a zero width, no margins are changed and the layout's own margins
        // apply.
        if(itemWidth ==null || itemWidth ==0){
            return
        }
        val  paramsParent= helper?.getView<View>(R.id.layout_item)?.layoutParams as ConstraintLayout.LayoutParams
        val params = (helper?.getView<View>(R.id.tv_url)?.layoutParams  as ConstraintLayout.LayoutParams)
        // The first lamp's text gets half the spacing on its right, and its container gets dp_10
        // on the left. The last lamp mirrors this, and middle lamps take half on each side and are
        // pinned to the parent's left.
        if(helper?.adapterPosition == 0 ){
            params.leftMargin=0
            params.rightMargin = itemWidth!!/2
            paramsParent.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt()?:0
            paramsParent.rightMargin = 0
        } else if(helper?.adapterPosition == data.size-1){
            params.leftMargin=itemWidth!!/2
            params.rightMargin = 0
            paramsParent.leftMargin = 0
            paramsParent.rightMargin =  mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt()?:0
        }
        else {
            params.leftMargin=itemWidth!!/2
            params.rightMargin = itemWidth!!/2
            paramsParent.leftToLeft = ConstraintSet.PARENT_ID
            paramsParent.leftMargin = 0
            paramsParent.rightMargin = 0
        }
    }
}
