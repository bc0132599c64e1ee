/*
 * Presenter that connects the pay-order view and model through the shared base presenter and
 * exposes payOrder for an order id.
 */
package app.order.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.mine.order.contract.PayOrderContract.IModel
import cc.topop.gacha.ui.mine.order.contract.PayOrderContract.IPresenter
import cc.topop.gacha.ui.mine.order.contract.PayOrderContract.IView

class PayOrderPresenter(view: IView,model: IModel) :
    BasePresenter<IView, IModel>(view, model), IPresenter {
    override fun payOrder(orderId: Long) {
    }
}
