/*
 * Single-method callback signalling that help with a discount was requested.
 */
package cc.topop.gacha.ui.brivitix.view.listener

interface HelpDiscountListener {
    fun onHelpDiscount()
}
