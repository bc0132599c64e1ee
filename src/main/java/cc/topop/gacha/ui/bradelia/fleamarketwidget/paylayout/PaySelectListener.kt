/*
 * Callback that receives the pay type a row has just selected.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

import cc.topop.gacha.bean.local.enumtype.PayType

interface PaySelectListener {
    fun onSelectPayType(payType: PayType)
}
