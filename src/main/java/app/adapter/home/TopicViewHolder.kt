/*
 * Holds one topic item view and binds a HomeCardDetail to it. The image goes into the cover and
 * the title into the text, and isSelect chooses between a selected and an unselected background
 * drawable and text color. getView returns the item root view to callers.
 */
package app.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.common.utils.LoadImageUtils

class TopicViewHolder:RecyclerView.ViewHolder {
    private var container:ConstraintLayout? = null
    private var coverImage:ImageView? = null
    private var titleText:TextView? = null
    /**
     * Public, so other code can reach the background view whose drawable bind swaps.
     */
    var mVSubBg:View? = null
    constructor(itemView: View):super(itemView){
        this.coverImage = itemView?.findViewById(R.id.iv_topic_cover)
        this.titleText = itemView?.findViewById(R.id.tv_topic_name)
        this.mVSubBg = itemView.findViewById(R.id.v_sub_bg)
        this.container = itemView.findViewById(R.id.container)
    }
    fun bind(item: HomeCardDetail<*>?): Unit {
        coverImage?.let { LoadImageUtils.loadImage(it,item?.image) }
        titleText?.text = item?.title
        // A null item counts as unselected, so a reused holder is always reset to the unselected
        // look.
        if (item != null && item.isSelect){
            mVSubBg?.background = ContextCompat.getDrawable(itemView.context, R.drawable.gacha_shape_home_machine_topic_side_select_sub_bg)
            titleText?.setTextColor(ContextCompat.getColor(itemView.context, R.color.gacha_color_yellow_light6))
        }else{
            mVSubBg?.background = ContextCompat.getDrawable(itemView.context, R.drawable.gacha_shape_home_machine_topic_side_unselect_sub_bg)
            titleText?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        }
    }
    fun getView():View{
        return itemView
    }
}
