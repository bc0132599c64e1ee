/*
 * Inflates a helper layout into itself and fills it from three prices: progress against a maximum,
 * a struck-through original price, and a floor price.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil

class HelperDialogView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_dialog_helper,this)
    }
    fun setData(progress: Int, max: Int,prePrice:Int){
        findViewById<TextView>(R.id.tv_progress_value).text = ConvertUtil.convertPrice(progress) +" 元/"+ConvertUtil.convertPrice(max) +"元"
        // max is set before progress so that the progress value is clamped against the new range
        // rather than the old one.
        findViewById<ProgressBar>(R.id.pb_progressBar).max = max
        findViewById<ProgressBar>(R.id.pb_progressBar).progress = progress
        findViewById<TextView>(R.id.tv_normal_pre_price).text =  "原价:"+ConvertUtil.convertPrice(prePrice)+"元"
        findViewById<TextView>(R.id.tv_normal_pre_price).paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        // The floor price is prePrice minus max, e.g. prePrice 1000 and max 300 pass 700 to
        // convertPrice.
        findViewById<TextView>(R.id.tv_lasted_price).text = "底价"+ConvertUtil.convertPrice(prePrice - max)+"元"
    }

}
