/*
 * Loads the user's coupons through the model and hands them to the view together with the refresh
 * flag the caller passed in. filterCoupons is a separate helper that is not part of the contract.
 */
package cc.topop.gacha.ui.mine.coupon.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract

class CouponPresenter(view: CouponContract.CouponView, model: CouponContract.CouponModel) :
    BasePresenter<CouponContract.CouponView, CouponContract.CouponModel>(view, model),
    CouponContract.CouponPresenterContract {

    override fun loadCoupons(isRefresh: Boolean) {
        // The Boolean that requestData gives the success lambda is ignored. The isRefresh captured
        // from loadCoupons is forwarded instead, and nothing is shown if the view is already null.
        requestData({ model?.getCoupons() }) { responseBean: CouponResponseBean, _: Boolean ->
            view?.showCoupons(responseBean, isRefresh)
        }
    }

    /**
     * Drops the coupons that are past their expiry; a null list gives an empty one.
     */
    fun filterCoupons(coupons: List<CouponResponseBean.CouponsBean>?): List<CouponResponseBean.CouponsBean> =
        coupons?.filter { !it.isPastDue } ?: emptyList()
}
