/*
 * Loads the annual-card configurations with no arguments: requestData runs the model's request,
 * and the view gets the AnnualCardConfigsResponse in its success callback.
 */
package app.yearcard.presenter

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract.IModel
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract.IPresenter
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract.IView

class MemberGameConfigPresenter constructor(view: IView,model: IModel) :
        BasePresenter<IView, IModel>(view,model),IPresenter{

    override fun getAnnualCardConfigs() {
        // The handler drops the Boolean and passes only the response to the view.
        requestData(
                { model?.getAnnualCardConfigs()  })
                { data: AnnualCardConfigsResponse, _: Boolean -> view?.onGetAnnualCardConfigsSuccess(data)  }
    }
}
