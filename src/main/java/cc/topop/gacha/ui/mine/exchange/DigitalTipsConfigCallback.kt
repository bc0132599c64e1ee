/*
 * Shows the digital-product tip text from a tips-config response in the given text view, blank
 * when the response or tip is null.
 */
package cc.topop.gacha.ui.mine.exchange

import android.widget.TextView
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.common.utils.TipsConfigsContract

class DigitalTipsConfigCallback(private val textView: TextView?) : TipsConfigsContract.IView {
    override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
        textView?.text = response?.tips?.digital_product
    }
}
