/*
 * Lets a host veto checking a vote option's checkbox, then hear the checkbox's final state.
 */
package cc.topop.gacha.ui.vote.wedget

import cc.topop.gacha.ui.widget.SelectCheckView

interface OnCheckChangeClickListener {
    fun onChangeBeforeCheck(checkView: SelectCheckView) : Boolean // 勾选之前询问外部是否允许勾选
    fun onChangeAfter(isChecked: Boolean)
}
