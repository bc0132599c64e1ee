/*
 * Store coupons: the two lookups go through BasePresenter's requestData, which calls the model and
 * passes the answer to the matching view callback. Taking a coupon builds its own Rx chain
 * instead, because its answer has no data. That chain is unwrapped by compatResultWithNoData,
 * which needs the attached context as a BaseActivity, and ObtainSubscriber then reports success.
 */
package presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.StoreCouponRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract

/**
 * 门店优惠券：我的门店券、按券码查券、领取
 */
class StoreCouponPresenter(view: StoreCouponContract.IView, model: StoreCouponContract.IModel)
    : BasePresenter<StoreCouponContract.IView, StoreCouponContract.IModel>(view, model), StoreCouponContract.IPresenter {

    override fun getMeStoreCoupons(refresh: Boolean) {
        requestData({ model?.getMeStoreCoupons(refresh) }) { response, _ -> view?.onGetMeStoreCouponsSuccess(response) }
    }

    override fun getStoreCoupon(couponCode: String) {
        requestData({ model?.getStoreCoupon(couponCode) }) { coupon, _ -> view?.onGetStoreCouponSuccess(coupon) }
    }

    /**
     * The answer carries no data; the view is only told the coupon was taken.
     */
    override fun obtainStoreCoupon(mRequest: StoreCouponRequest) {
        // Without an attached context or a view, nothing is requested and the view hears nothing.
        val context = attachedContext ?: return
        val view = view ?: return
        model?.obtainStoreCoupon(mRequest)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(ObtainSubscriber(context, view, this))
    }

    /**
     * Reads the view from the presenter when the answer arrives, not the view it was given for the
     * progress display.
     */
    private class ObtainSubscriber(context: Context, view: StoreCouponContract.IView, private val presenter: StoreCouponPresenter)
        : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            presenter.view?.onObtainStoreCouponSuccess()
        }
    }
}
