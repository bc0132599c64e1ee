/*
 * Shows a gender picker dialog from dialog_fragment_select_gender. Tapping female or male passes
 * the matching GenderType to mOnSelectListener, if one is set, and then dismisses the dialog.
 * Cancel dismisses the dialog without calling the listener.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GenderType
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class SelectGenderDialogFragment : BaseDialogFragment() {
    var mOnSelectListener:((gender: GenderType) -> Unit)? = null
    override fun getLayout(): Int = R.layout.dialog_fragment_select_gender
    override fun initView() {
        // The layout must contain tv_cancel, because this lookup is dereferenced without a null
        // check; the two gender views below are skipped if absent.
        mContentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        mContentView.findViewById<View>(R.id.tv_female)?.setOnClickListener {
            mOnSelectListener?.invoke(GenderType.FEMALE)
            dismissAllowingStateLoss()
        }
        mContentView.findViewById<View>(R.id.tv_male)?.setOnClickListener {
            mOnSelectListener?.invoke(GenderType.MALE)
            dismissAllowingStateLoss()
        }
    }
}
