/*
 * Shows a free-shipping description built from the application's configured threshold, and hides
 * itself when no threshold is known.
 */
package cc.topop.gacha.ui.v4.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder

class PawPostageDescView : FrameLayout {

    private lateinit var tvFirst: TextView;

    /**
     * Configs are read once here, so a threshold that arrives later shows only if setData is
     * called again.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.item_paw_postage_desc_view_v4, this)
        tvFirst = findViewById(R.id.tv_first);
        val freeShipping = GachaApplication.getInstance()?.configs?.order_free_shipping_amount
        setData(freeShipping)
    }

    /**
     * A null amount hides the view. Otherwise the text comes from GachaSpannableStringBuilder, and
     * LinkMovementMethod lets any clickable spans in it respond to taps.
     */
    fun setData(freeShipping: Int?) {
        if (freeShipping != null) {
            visible();
            tvFirst.text = GachaSpannableStringBuilder.getPawPostageDesc(freeShipping, context);
            tvFirst.movementMethod = LinkMovementMethod.getInstance()
        } else {
            gone()
        }
    }
}
