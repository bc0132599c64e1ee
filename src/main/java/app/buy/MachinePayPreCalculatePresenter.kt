/*
 * Forwards a pre-calculate request to the model through BasePresenter.requestData and passes the
 * response to the view's success callback.
 */
package app.buy

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract

class MachinePayPreCalculatePresenter(view: MachinePayPreCalculateContract.IView,
                                      model: MachinePayPreCalculateContract.IModel) : BasePresenter<MachinePayPreCalculateContract.IView,MachinePayPreCalculateContract.IModel>(view, model), MachinePayPreCalculateContract.IPresenter{

    override fun postSolvaTixPreCalculate(body: SolvaTixPreCalculateRequest) {
        // The second callback argument is ignored, and with a null view the response is dropped.
        requestData({ model?.postSolvaTixPreCalculate(body) }) { response, _ -> view?.onPostSolvaTixPreCalculateSuccess(response) }
    }
}
