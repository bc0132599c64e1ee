/*
 * Presenter that asks the model for a cabinet count and passes the result to the view.
 */
package app.brivitix

import app.mvp.BasePresenter
import cc.topop.gacha.ui.brivitix.contract.CabinetCountContract

class CabinetCountPresenter(iView: CabinetCountContract.IView, iModel: CabinetCountContract.IModel) :
        BasePresenter<CabinetCountContract.IView, CabinetCountContract.IModel>(iView, iModel), CabinetCountContract.IPresenter {


    override fun getCabinetCount(plushAmount: Int?) {
        // The progress flag given to the callback is ignored, and the data goes straight to
        // onGetCabinetCountSuccess.
        requestData({ model?.getCabinetCount(plushAmount) }) { data, isNeedShowProgress -> view?.onGetCabinetCountSuccess(data) }
    }
}
