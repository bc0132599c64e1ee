package cc.topop.gacha.ui.solvatix.view

/**
 * Callback fired when the cabinet's buy-complete flow finishes (the cabinet dialog's form of
 * OnCompleteBuyListener).
 */
interface BuyCompleteListener {
    fun onBuyComplete()
}
