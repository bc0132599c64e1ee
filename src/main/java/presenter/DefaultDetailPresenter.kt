/*
 * One load through BasePresenter's requestData: the model call is wrapped in a lambda, and the
 * product goes to the view on success.
 */
package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.digital.contract.DigitalDetailDefaultContract
import java.util.HashMap

/**
 * 数字藏品详情：按商品 id 和附加参数取详情
 */
class DefaultDetailPresenter(view: DigitalDetailDefaultContract.IView, model: DigitalDetailDefaultContract.IModel)
    : BasePresenter<DigitalDetailDefaultContract.IView, DigitalDetailDefaultContract.IModel>(view, model),
    DigitalDetailDefaultContract.IPresenter {

    /**
     * params is passed on here without a copy, as the same map the caller holds.
     */
    override fun getDigitalProductDetail(productId: Long, params: HashMap<String, Any>) {
        requestData({ model?.getDigitalProductDetail(productId, params) }) { product, _ ->
            view?.onGetDigitalProductDetailSuccess(product)
        }
    }
}
