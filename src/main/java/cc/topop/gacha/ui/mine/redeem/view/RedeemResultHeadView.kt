/*
 * Header view for the redeem result; it inflates its layout into itself at construction, so
 * callers need no further setup.
 */
package cc.topop.gacha.ui.mine.redeem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cc.topop.gacha.R

class RedeemResultHeadView @JvmOverloads constructor(context: Context, asset: AttributeSet? = null) :FrameLayout(context,asset){

    init {
        LayoutInflater.from(context).inflate(R.layout.item_redeem_result_head_view_v4,this)
    }
}
