package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.ExchangeProductPrize
import contract.ExShopView
import model.ExProductRepository

/**
 * Loads a points-shop product prize and hands it to the view.
 */
class ExProductDetailPresenter(view: ExShopView, model: ExProductRepository) :
    BasePresenter<ExShopView, ExProductRepository>(view, model) {

    fun getProductDetail(id: Int, type: Int) {
        requestData({ model?.getProductDetail(id, type) }) { prize: ExchangeProductPrize, _: Boolean ->
            view?.showProductDetail(prize)
        }
    }
}
