/*
 * Callback contract for a bind-mobile dialog, each method receiving the dialog itself.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

interface BriviTixBindMobilDialogListener {
    fun onToGoBindMobile(dialog: BaseDialogFragment)
    fun onConfirm(dialog: BaseDialogFragment)
}
