/*
 * Holds the views of one countdown item. It looks up three images, three time texts and the time
 * container by id once, so binding code can reuse these fields.
 */
package app.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import com.chad.library.adapter.base.BaseViewHolder

class CountdownViewHolder:BaseViewHolder{
    private var bgImage:ImageView? = null
    private var leftImage:ImageView? = null
    private var rightImage:ImageView? = null
    lateinit var timeLayout:ConstraintLayout
    lateinit var dayText: TextView
    lateinit var hourText: TextView
    lateinit var minuteText:TextView
    /**
     * Every lateinit field is assigned here, so all of them are ready before any bind code reads
     * them.
     */
    constructor(view: View):super(view){
        this.bgImage = getView(R.id.iv_bg)
        this.leftImage = getView(R.id.iv_left)
        this.rightImage = getView(R.id.iv_right)
        this.dayText = getView(R.id.tv_day)
        this.hourText = getView(R.id.tv_hour)
        this.minuteText = getView(R.id.tv_minute)
        this.timeLayout = getView(R.id.cl_time_layout)
    }
}
