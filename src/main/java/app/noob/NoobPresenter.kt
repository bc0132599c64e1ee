/*
 * Handles new-user sign-up and the fetching of new-user info. noobInfo(signUp) first runs
 * NoobManager.signUpNoob and requests info from the model only if that emits true; otherwise it
 * emits a placeholder BaseBean, so the stream still ends in one subscriber.
 * NoobInfoResultSubscriber tells the values apart by type. signUp() runs the sign-up step alone
 * and only logs its result, while noobInfo() fetches info directly and reports it with the signUp
 * flag set to true.
 */
package app.noob

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.NoobContract.IModel
import cc.topop.gacha.ui.noob.contract.NoobContract.IPresenter
import cc.topop.gacha.ui.noob.contract.NoobContract.IView
import io.reactivex.Observable
import io.reactivex.ObservableSource

class NoobPresenter(view: IView, model: IModel) :
    BasePresenter<IView?, IModel?>(view, model), IPresenter {
    override fun noobInfo(signUp: Boolean) {
        val context: Context? = attachedContext
        val ihvView: IView? = view
        if (context == null) return
        if (ihvView == null) return
        // flatMap turns the Boolean sign-up result into either the info request or the
        // placeholder. Both paths are typed Any? so they fit the single subscriber.
        NoobManager.signUpNoob(context).flatMap { flag ->
            getSignUpNoobInfoOrPushDummyBean(
                this,
                context,
                flag
            )
        }?.subscribe(
            NoobInfoResultSubscriber(
                context,
                ihvView,
                signUp
            ).showProgress(consumeLoadingPending())
        )
    }



    override fun signUp() {
        val context: Context? = attachedContext
        val ihvView: IView? = view
        if (context == null) return
        if (ihvView == null) return
        // The result is only logged; the view is checked for attachment but is not notified.
        NoobManager.signUpNoob(context).subscribe(SignUpSubscriber(context))
    }

    override fun noobInfo() {
        val context = attachedContext ?: return
        val view = view ?: return
        model?.noobInfo()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(NoobInfoSubscriber(context, view).showProgress(consumeLoadingPending()))
    }





    class NoobInfoResultSubscriber(
        context: Context,
        val view: IView,
        val signUp: Boolean
    ) :
        ProgressSubscriber<Any?>(context, view) {
        /**
         * A Boolean is treated as a failed sign-up, and a NoobInfo is passed on with the caller's
         * flag. The placeholder BaseBean from getSignUpNoobInfoOrPushDummyBean matches neither
         * branch, so when sign-up emits false the view receives no callback.
         */
        override fun onNext(t: Any?) {
            if (t is Boolean) {
                //通告签到失败
                view.showError("签到失败")
            } else if (t is NoobInfo) {
                view.onGetNoobInfoSuccess(t, signUp)
            }
        }
    }

    class SignUpSubscriber(context: Context) : ErrorHandlerSubscriber<Boolean>(context) {
        fun onSignUpResult(isSuccess: Boolean) {
            TLog.d("noob", "报名成功了吗 isSuccess ->$isSuccess ")
        }

        override fun onNext(t: Boolean) {
            // Expects signUpNoob to emit a Boolean; any other value, null included, fails
            // here.
            onSignUpResult(t)
        }
    }

    class NoobInfoSubscriber(context: Context, val view: IView) :
        ProgressSubscriber<NoobInfo>(context, view) {
        override fun onNext(t: NoobInfo) {
            view.onGetNoobInfoSuccess(t,true)
        }
    }

    companion object {
        fun getSignUpNoobInfoOrPushDummyBean(
            presenter: NoobPresenter,
            context: Context?,
            isSignUp: Boolean
        ): ObservableSource<Any?>? {
            // When isSignUp is true, the cast requires context to be a BaseActivity.
            return if (isSignUp) {
                presenter.model?.noobInfo()?.compose<Any?>(RxHttpReponseCompat.compatResult(context as BaseActivity))
            } else {
                val bean = BaseBean<Any>()
                bean.data
                Observable.just<Any?>(bean)
            }
        }
    }


}
