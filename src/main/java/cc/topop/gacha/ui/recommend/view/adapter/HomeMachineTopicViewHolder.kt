/*
 * Holds the views of one machine-topic entry and paints a HomeCardDetail into them: a cover image,
 * a title, and a selected or unselected style. The views are looked up once in init, so bind only
 * sets content. The style swaps both the sub-background drawable and the title color on every
 * bind, so a reused row never keeps the previous item's state.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.common.utils.LoadImageUtils

class HomeMachineTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var coverImage: ImageView? = null
    private var titleView: TextView? = null
    private var subBg: View? = null
    private var container: ConstraintLayout? = null
    val rootView: View = view
    init {
        coverImage = view.findViewById<ImageView>(R.id.iv_topic_cover)
        titleView = view.findViewById<TextView>(R.id.tv_topic_title)
        subBg = view.findViewById<View>(R.id.v_sub_bg)
        container = view.findViewById<ConstraintLayout>(R.id.container)
    }

    /**
     * A null detail, or one whose isSelect is null or false, gets the unselected style; its image
     * and title are passed on as null.
     */
    fun bind(homeCardDetail: HomeCardDetail<*>?) {
        coverImage?.apply { LoadImageUtils.loadImage(this, homeCardDetail?.image) }
        titleView?.apply { this.text = homeCardDetail?.title }
        if (homeCardDetail?.isSelect == true) {
            subBg?.apply { this.background = ContextCompat.getDrawable(rootView.context, R.drawable.gacha_shape_home_machine_topic_side_select_sub_bg) }
            titleView?.apply { this.setTextColor(ContextCompat.getColor(rootView.context, R.color.gacha_color_yellow_light6)) }
        } else {
            subBg?.apply { this.background = ContextCompat.getDrawable(rootView.context, R.drawable.gacha_shape_home_machine_topic_side_unselect_sub_bg) }
            titleView?.apply { this.setTextColor(ContextCompat.getColor(rootView.context, R.color.black)) }
        }
    }

    /**
     * Replaces the view that later bind calls restyle as the sub-background. The view found in
     * init is left unchanged. Passing null makes bind skip the background.
     */
    fun setMVSubBg(subBg: View?) {
        this.subBg = subBg
    }
}
