/*
 * Drives the annual-card product page in two ways: it fetches a product's detail by product and
 * card id through requestData, and it buys a product through a direct Rx chain that shows progress
 * and tells the view on success. The buy path needs both an attached context and a view before it
 * sends anything.
 */
package app.yearcard.presenter

import app.mvp.BasePresenter

import cc.topop.gacha.bean.requestv4.AnnualCardProductBuyRequest
import cc.topop.gacha.bean.responsev4.AnnualCardDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardProductDetailContract.IModel
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardProductDetailContract.IPresenter
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardProductDetailContract.IView

class YearCardProductDetailPresenter constructor(view: IView,model: IModel) :
        BasePresenter<IView, IModel>(view,model),IPresenter{

    override fun getApiV1AnnualCardProductDetail(productId: Long,cardId:Long) {
        requestData(
                { model?.getApiV1AnnualCardProductDetail(productId,cardId)  })
                { data: AnnualCardDetailResponse, _: Boolean -> view?.onGetApiV1AnnualCardProductDetailSuccess(data)  }
    }

    override fun getAnnualCardProductBuy(annualBuyRequest: AnnualCardProductBuyRequest) {
        // Nothing is sent if the context or view is missing; the context must be a BaseActivity
        // because the response transformer is built with that cast.
        attachedContext?.let {mContext ->
            view?.let {
                model?.getAnnualCardProductBuy(annualBuyRequest)
                        ?.compose(RxHttpReponseCompat.compatResultWithNoData(mContext as BaseActivity))
                        ?.subscribe(object :ProgressSubscriber<Any>(mContext,it){
                            // The result payload is ignored; reaching onNext is itself the success
                            // signal.
                            override fun onNext(t: Any) {
                                view?.onGetAnnualCardProductBuySuccess()
                            }
                        })
            }
        }
    }
}
