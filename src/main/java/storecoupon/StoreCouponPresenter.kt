package storecoupon

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.StoreCouponRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract

/**
 * Store (shop) coupons: the user's list, one coupon looked up by its code, and taking one.
 */
class StoreCouponPresenter(view: StoreCouponContract.IView, model: StoreCouponContract.IModel) :
    BasePresenter<StoreCouponContract.IView, StoreCouponContract.IModel>(view, model),
    StoreCouponContract.IPresenter {

    override fun getMeStoreCoupons(refresh: Boolean) {
        requestData({ model?.getMeStoreCoupons(refresh) }) { response, _ ->
            view?.onGetMeStoreCouponsSuccess(response)
        }
    }

    override fun getStoreCoupon(couponCode: String) {
        requestData({ model?.getStoreCoupon(couponCode) }) { coupon, _ ->
            view?.onGetStoreCouponSuccess(coupon)
        }
    }

    override fun obtainStoreCoupon(mRequest: StoreCouponRequest) {
        val context = attachedContext as? BaseActivity ?: return
        val v = view ?: return
        model?.obtainStoreCoupon(mRequest)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context))
            ?.subscribe(object : ProgressSubscriber<Any>(context, v) {
                override fun onNext(t: Any) {
                    view?.onObtainStoreCouponSuccess()
                }
            })
    }
}
