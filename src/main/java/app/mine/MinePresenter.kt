/*
 * Requests VIP card data, member configs, the user's profile and a config object, and passes each
 * result to the MineContract view. The VIP card and profile requests go through
 * RxHttpReponseCompat.compatResult, bound to the attached activity. Nested subscriber classes
 * consume them and call the view. The profile is also stored in UserSession, and its errors are
 * shown on the view.
 */
package app.mine

import android.content.Context
import app.mvp.BasePresenter
import app.noob.NoobManager
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract

class MinePresenter(view: MineContract.IView, model: MineContract.Model) : BasePresenter<MineContract.IView, MineContract.Model>(view, model), MineContract.Presenter {
    override fun getVipCardInfo() {
        // Runs only when both a context and a view are attached; the context is cast to
        // BaseActivity for compatResult, so it must be one.
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.getVipCardInfo()?.apply {
                    this.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.subscribe(VipCardSubscriber(ctx, v))
                }
            }
        }
    }

    /**
     * Subscription is left to BasePresenter.requestData, given a model supplier and a success
     * callback whose second argument is ignored.
     */
    override fun getMemberConfigs() {
        requestData(
            { model?.getMemberConfigs() }
        ) { data, _ ->
            view?.onGetMemberConfigsSuccess(data)
        }
    }

    /**
     * The context and view go to ProgressSubscriber; onNext passes the response on unchanged.
     */
    class VipCardSubscriber(context: Context, private val view: MineContract.IView) : ProgressSubscriber<VipCardResponse>(context, view) {
        override fun onNext(t: VipCardResponse) {
            view.onGetVipCardSuccess(t)
        }
    }

    /**
     * Only the view is null-checked; attachedContext is cast to BaseActivity here and again in
     * MyInfoSubscriber, so it must be a non-null BaseActivity.
     */
    override fun getMyInfo() {
        view?.let { v ->
            model?.getMyInfo()?.apply {
                this.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.subscribe(MyInfoSubscriber(v, this@MinePresenter, attachedContext))
            }
        }
    }

    class MyInfoSubscriber(private val view: MineContract.IView, private val presenter: MinePresenter, context: Context?) : ErrorHandlerSubscriber<User>(context as BaseActivity) {
        override fun onNext(user: User) {
            view.setMyInfo(user)

            // The view is updated before the user is cached in UserSession.
            UserSession.setUser(user)

        }

        /**
         * Empty override, so ErrorHandlerSubscriber's own completion handling does not run.
         */
        override fun onComplete() {}

        /**
         * Shows the displayMessage through the presenter's current view, skipped if either is
         * null, then defers to the base reset.
         */
        override fun resetStateInView(e: BaseException?) {
            e?.displayMessage?.let { presenter.view?.showError(it) }
            super.resetStateInView(e)
        }
    }

    override fun noobConfig(context: Context) {
        // If fetchNoobConfig returns null, nothing subscribes and the tip keeps its current state.
        NoobManager.fetchNoobConfig(context)?.subscribe(NoobConfigSubscriber(context, this))
    }

    class NoobConfigSubscriber(context: Context, private val presenter: MinePresenter) : ErrorHandlerSubscriber<NoobConfig>(context) {
        override fun onNext(t: NoobConfig) {
            // The tip is shown exactly when float_icon is present.
            if (t.float_icon == null) {
                presenter.view?.setNoobTip(false)
            } else {
                presenter.view?.setNoobTip(true)
            }
        }
    }
}
