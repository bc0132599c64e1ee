package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.digital.contract.DigitalDetailDefaultContract

/**
 * Loads a digital product's detail for DigitalDetailDefaultActivity.
 */
class DefaultDetailPresenter(view: DigitalDetailDefaultContract.IView, model: DigitalDetailDefaultContract.IModel) :
    BasePresenter<DigitalDetailDefaultContract.IView, DigitalDetailDefaultContract.IModel>(view, model),
    DigitalDetailDefaultContract.IPresenter {

    override fun getDigitalProductDetail(productId: Long, params: HashMap<String, Any>) {
        requestData({ model?.getDigitalProductDetail(productId, params) }) { product, _ ->
            view?.onGetDigitalProductDetailSuccess(product)
        }
    }
}
