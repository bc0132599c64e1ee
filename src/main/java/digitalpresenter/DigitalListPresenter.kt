/*
 * Asks the model for the user's digital cabinet list and passes the response to the view.
 */
package digitalpresenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.digital.contract.DigitalListContract

/**
 * Loads the user's digital cabinet list for DigitalListActivity.
 */
class DigitalListPresenter(view: DigitalListContract.IView, model: DigitalListContract.IModel) :
    BasePresenter<DigitalListContract.IView, DigitalListContract.IModel>(view, model),
    DigitalListContract.IPresenter {

    override fun getMeDigitalCabinetList() {
        // requestData takes the model call and a success callback; the callback's second argument
        // goes unused.
        requestData({ model?.getMeDigitalCabinetList() }) { response, _ ->
            view?.onGetMeDigitalCabinetListSuccess(response)
        }
    }
}
