/*
 * Presenter that loads one information item by id and passes it to the view, reporting failures
 * through showError.
 */
package app.brivitix

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.HelperInfoContract
import io.reactivex.functions.Action

/**
 * @description 详情
 */
class HelperInfoPresenter(iView: HelperInfoContract.IView, iModel: HelperInfoContract.IModel) :
    BasePresenter<HelperInfoContract.IView, HelperInfoContract.IModel>(iView, iModel), HelperInfoContract.IPresenter {
    /** 缺省动作  */
    private class EmptyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }


    override fun getInfo(information_id: Long) {
        // Without an attached context the cast to BaseActivity below cannot be made, so the
        // request is skipped.
        if (attachedContext == null)
            return
        model?.getInfo(information_id)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe({ view?.onSuccess(it!!) }, { throwable ->
                    if (throwable.message != null)
                        // Errors with a null message are dropped without notifying the view.
                        view?.showError(throwable.message!!)
                }, EmptyAction())

    }
}
