/*
 * A callback that passes a PayDataIntent to one of its two methods.
 */
package cc.topop.gacha.ui.solvatix.view

interface OnSelectButtonClickListener {

    fun goDirectBuy(payDataIntent: PayDataIntent)


    fun goOrderBuy(payDataIntent: PayDataIntent)
}
