/*
 * Callbacks GachaLottieView makes for tapped regions and for its return to frame 36.
 */
package cc.topop.gacha.ui.ixrino.view

interface OnLottieViewButtonClickListener {
    fun onCommitButtonClick()
    fun onSeeRuleButtonClick()
    fun onMoreButtonClick()
    fun onShowFirstFrame()
}
