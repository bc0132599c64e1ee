/*
 * Callback that receives the price confirmed by the publish-pay dialog's commit button.
 */
package cc.topop.gacha.ui.bradelia.fragment

interface OnCommitButtonClickListener {
    fun onClickCommitButton(m_price : Long)
}
