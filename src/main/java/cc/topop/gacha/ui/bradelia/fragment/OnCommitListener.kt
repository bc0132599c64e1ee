/*
 * Callback that takes a trade request together with a payment type that may be null.
 */
package cc.topop.gacha.ui.bradelia.fragment

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest

interface OnCommitListener {
    fun onCommit(request: BradeLiaTradeRequest, payType: PayType?)
}
