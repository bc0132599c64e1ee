package cc.topop.gacha.ui.mine.coupon.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract
import cc.topop.gacha.ui.mine.coupon.model.CouponModelImpl
import com.google.gson.Gson
import cc.topop.gacha.bean.responsebean.CouponResponseBean as MeCouponResponseBean

class CouponPresenter(view: CouponContract.CouponView, model: CouponModelImpl) :
    BasePresenter<CouponContract.CouponView, CouponModelImpl>(view, model), CouponContract.CouponPresenterContract {

    /**
     * The server's coupon list is read into the pages' coupon bean, which holds the same JSON
     * fields.
     */
    override fun loadCoupons(isRefresh: Boolean) {
        val context = attachedContext ?: return
        val currentView = view ?: return
        model?.loadCoupons()
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<MeCouponResponseBean>(context, currentView) {
                override fun onNext(responseBean: MeCouponResponseBean) {
                    val gson = Gson()
                    view?.showCoupons(gson.fromJson(gson.toJson(responseBean), CouponResponseBean::class.java), isRefresh)
                }
            })
    }
}
