/*
 * Footer view for the flip-card screen; it only inflates its fixed layout into itself, with no
 * data or listeners.
 */
package cc.topop.gacha.ui.v4.fanpai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R

/**
 * 翻牌 footer
 */
class FanPaiFooterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_foot_fan_pai, this)
    }
}
