package cc.topop.gacha.ui.pay.presenter

import app.buy.DirectBuyPresenter
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.pay.contract.PayCallback

/**
 * Pays for a flea-market deal the way the direct-buy screens do (DirectBuyPresenter.payBradeLia):
 * balance goes straight to the callback, other pay types place an order and pay it first.
 */
class PayPresenter(private val callback: PayCallback) {

    fun pay(dealId: Long, payType: PayType) {
        DirectBuyPresenter(object : DirectBuyContract.IAdapter {
            override fun getDirectBuyPageView(): BaseView = callback.filterView

            override fun defaultPayment(payChannel: String?) {
                callback.onPayConfirmed()
            }

            override fun onError(msg: String?) {
                msg?.let { callback.filterView.showError(it) }
            }
        }).payBradeLia(dealId, payType)
    }
}
