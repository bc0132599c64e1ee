/*
 * Runs the registered-number check and routes the view by its result. The subscriber captures the
 * phone string, so the same number is handed on to login or registration.
 */
package cc.topop.gacha.ui.login.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.RegisterJudgeResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginRegisterContract

/**
 * Checks the phone number, then sends the view to login when it is registered, else to register.
 */
class PhoneCheckPresenter(view: LoginRegisterContract.IView, model: LoginRegisterContract.Model) :
    BasePresenter<LoginRegisterContract.IView, LoginRegisterContract.Model>(view, model), LoginRegisterContract.Presenter {

    override fun loginRegister(phone: String) {
        // The attached context must be a BaseActivity, because the transformer below casts it
        // without a check.
        val context = attachedContext ?: return
        model?.judgeRegister(phone)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<RegisterJudgeResponseBean>(context, view!!) {
                override fun onNext(t: RegisterJudgeResponseBean) {
                    // For example, a number that already has an account (isExists true) goes to
                    // toLogin, and a new one goes to toRegister.
                    if (t.isExists) view?.toLogin(phone) else view?.toRegister(phone)
                }
            })
    }
}
