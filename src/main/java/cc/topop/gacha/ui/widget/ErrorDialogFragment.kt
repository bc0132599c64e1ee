/*
 * Alert dialog that, after the base setup, replaces the text of `tv_tip` with a fixed title.
 */
package cc.topop.gacha.ui.widget

import android.widget.TextView
import cc.topop.gacha.R

class ErrorDialogFragment : AlertDialogFragmentNew() {
    override fun initView() {
        super.initView()
        mContentView.findViewById<TextView>(R.id.tv_tip).text = "提示"
    }
}
