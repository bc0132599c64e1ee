package label

import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder

/**
 * Puts a machine's name and prices on the list rows that show them.
 */
object MachineLabelBinder {

    /**
     * The machine's title; a missing machine or title leaves the row empty rather than showing a recycled one.
     */
    fun bind(machine: Machine?, textView: TextView?) {
        textView?.text = machine?.title ?: ""
    }

    fun bindTitle(machine: Machine?, textView: TextView?) = bind(machine, textView)

    /**
     * The blind box's name, on the same terms as bind.
     */
    fun binMangHe(machine: MangHeMachine?, textView: TextView?) {
        textView?.text = machine?.name ?: ""
    }

    /**
     * "¥" and the price, with the currency sign in the smaller size given by sizeRes.
     */
    fun formatPrice(price: String, sizeRes: Int): CharSequence {
        val text = "¥$price"
        val context = cc.topop.gacha.GachaApplication.getAppContext() ?: return text
        return GachaSpannableStringBuilder(text)
            .setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes)), "¥")
            .build()
    }
}
