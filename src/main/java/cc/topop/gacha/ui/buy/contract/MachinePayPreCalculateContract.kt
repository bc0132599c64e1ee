package cc.topop.gacha.ui.buy.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.ui.base.view.BaseView

 /**
  * The presenter takes the same request as the model, and the result reaches the view through
  * onPostSolvaTixPreCalculateSuccess.
  */
 interface MachinePayPreCalculateContract {
     //model
   interface IModel {
        fun postSolvaTixPreCalculate(params: SolvaTixPreCalculateRequest): Observable<BaseBean<SolvaTixPreCalculateResponse>>
    }

    //Presenter
    interface IPresenter {
        fun postSolvaTixPreCalculate(params: SolvaTixPreCalculateRequest)
    }


     //view
    interface IView : BaseView {
        fun onPostSolvaTixPreCalculateSuccess(responseBean: SolvaTixPreCalculateResponse)
    }
}
