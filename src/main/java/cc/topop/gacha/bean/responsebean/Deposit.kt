/*
 * Describes one deposit option by amount, bonus, tip and price. Its selection flag and attached
 * monthly card live in the class body, and when the card is set, its title replaces the priced
 * label.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil
import java.io.Serializable

data class Deposit (
        val amount: Int = 0,
        val bonus: Int = 0,
        val tip: String? = null,
        val price: Int = 0
) : Serializable {
    // The card title, else the money label followed by the price
    var priceDescribe: String = ""
        get() = card?.title ?: GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(amount)
        set(value) {field = value}
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var isSelected: Boolean = false
    /**
     * Also outside the constructor, so copy drops it and equality ignores it.
     */
    var card: MonthlyCard? = null
}
