/*
 * Declares two no-argument button callbacks for an implementer to handle.
 */
package cc.topop.gacha.ui.yifan.view

interface OuQiBuyTipDialogButtonClickListener {
    fun onClickBuyButton()
    fun onClickContractButton()
}
