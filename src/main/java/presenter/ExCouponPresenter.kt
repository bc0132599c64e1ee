package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.ExchangeCouponPrize
import contract.ExCouponView
import model.ExCouponRepository

/**
 * Loads a points-shop coupon prize and hands it to the view.
 */
class ExCouponPresenter(view: ExCouponView, model: ExCouponRepository) :
    BasePresenter<ExCouponView, ExCouponRepository>(view, model) {

    fun loadProductDetail(id: Int, type: Int) {
        requestData({ model?.getCouponDetail(id, type) }) { prize: ExchangeCouponPrize, _: Boolean ->
            view?.showCouponDetail(prize)
        }
    }
}
