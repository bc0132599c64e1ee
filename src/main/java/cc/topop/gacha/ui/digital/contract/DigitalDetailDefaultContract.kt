/*
 * Declares the MVP roles for loading one product's digital detail. The presenter takes a product
 * id plus a query map, the model returns an RxJava Observable of a BaseBean-wrapped ProductNft,
 * and the view gets the unwrapped ProductNft on success.
 */
package cc.topop.gacha.ui.digital.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ProductNft
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

import java.util.HashMap

interface DigitalDetailDefaultContract {
    interface IView: BaseView {
        fun onGetDigitalProductDetailSuccess(mDigitalListResponse: ProductNft)
    }

    interface IPresenter {
        fun getDigitalProductDetail(productId: Long, params: HashMap<String, Any>)
    }

    interface IModel {
        fun getDigitalProductDetail(
            productId: Long,
            params: HashMap<String, Any>
        ): Observable<BaseBean<ProductNft>>
    }
}
