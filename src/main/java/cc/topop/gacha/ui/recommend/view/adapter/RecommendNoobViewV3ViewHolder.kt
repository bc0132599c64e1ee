/*
 * Holds the views of this card layout: three icons, text fields for day, hour and minute, and the
 * layout that wraps them. Every view is fetched through BaseViewHolder.getView during
 * construction, so the lateinit fields are set before any caller can read them.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Desc : 新手布局
 *
 */
class RecommendNoobViewV3ViewHolder(view: View) : BaseViewHolder(view) {
    private val ivIconOne: ImageView = getView(R.id.iv_icon_one)
    private val ivIconTwo: ImageView = getView(R.id.iv_icon_two)
    private val ivIconThree: ImageView = getView(R.id.iv_icon_three)
    lateinit var tvDay: TextView
    lateinit var tvHour: TextView
    lateinit var tvMinute: TextView
    lateinit var clTimeLayout: ConstraintLayout

    init {
        tvDay = getView(R.id.tv_day)
        tvHour = getView(R.id.tv_hour)
        tvMinute = getView(R.id.tv_minute)
        clTimeLayout = getView(R.id.cl_time_layout)
    }
}
