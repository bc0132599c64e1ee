package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.v4.lorbebex.contract.LorbeBexNewBieContract

/**
 * Asks whether the user is still a LorbeBex newcomer (half price on the first draws) and hands the
 * answer to the view; a failed request shows the usual error and leaves the view as it was.
 */
class NewBiePresenter(view: LorbeBexNewBieContract.IView, model: LorbeBexNewBieContract.IModel) :
    BasePresenter<LorbeBexNewBieContract.IView, LorbeBexNewBieContract.IModel>(view, model),
    LorbeBexNewBieContract.IPresenter {

    override fun getLorbeBexUserInfo() {
        requestData({ model?.getLorbeBexUserInfo() }, result = { data, _ ->
            view?.onGetLorbeBexUserInfoSuccess(data)
        })
    }
}
