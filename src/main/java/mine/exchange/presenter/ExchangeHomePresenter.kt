/*
 * Drives the points exchange home screen. It loads the paged redeem list on its own. It also loads
 * the user's experience data and profile together, and delivers them to the view in a single
 * callback once both have arrived.
 */
package mine.exchange.presenter

import app.mvp.BasePresenter
import io.reactivex.Observable
import mine.MineModel
import experience.ExperienceService
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeHomeContract

class ExchangeHomePresenter(mView: ExchangeHomeContract.IView, mModel: ExchangeHomeContract.IModel) : BasePresenter<ExchangeHomeContract.IView, ExchangeHomeContract.IModel>(mView, mModel), ExchangeHomeContract.IPresenter {

    override fun getApiV1PointsRedeemList(page: Int?) {
        // page is passed to the model unchanged and may be null. The isLoadMore value in the
        // callback is ignored.
        requestData({ model?.getApiV1PointsRedeemList(page) }) { data: PointsExchangeListResponse, isLoadMore: Boolean -> view?.onGetApiV1PointsRedeemListSuccess(data) }
    }

    override fun getUserInfoAndExperienceData() {
        // run makes ExperienceService the receiver, so getLormeviaData() is called on it.
        ExperienceService().run {
            // A new MineModel is created on each call just to fetch the user's profile.
            val mModel = MineModel()
            // Without an attached context nothing is requested. The view must be non-null at this
            // point, because the subscriber is built with view!!.
            attachedContext?.let {
                Observable.zip(getLormeviaData().compose(RxHttpReponseCompat.compatResult(it as BaseActivity)), mModel.getMyInfo().compose(RxHttpReponseCompat.compatResult(it))) { t1: LormeviaResponseBean, t2: User -> t1 to t2 }?.subscribe(object : ProgressSubscriber<Pair<LormeviaResponseBean, User>>(attachedContext!!, view!!) {
                    override fun onNext(t: Pair<LormeviaResponseBean, User>) {
                        // The callback takes its arguments in the reverse of the zip pair's order:
                        // the User comes first, then the experience data.
                        this@ExchangeHomePresenter.view?.onGetUserInfoAndExperienceDataSuccess(t.second, t.first)
                    }
                })
            }
        }
    }
}
