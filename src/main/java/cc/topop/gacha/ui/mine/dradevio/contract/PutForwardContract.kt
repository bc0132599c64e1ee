/*
 * MVP contract for submitting an amount: the presenter takes a plain Int, the model takes it
 * wrapped in a PutForwardRequestBean, and the view's success callback gets the amount back with
 * the response.
 */
package cc.topop.gacha.ui.mine.dradevio.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.PutForwardRequestBean
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface PutForwardContract {

    interface IPresenter {

        fun goPutForward(amount: Int)

    }

    interface IModel {

        fun goPutForward(mRequest: PutForwardRequestBean): Observable<BaseBean<PutforwardResponseBean>>

    }

    interface IView : BaseView {

        fun onPutForwardSuccess(amount: Int, response: PutforwardResponseBean)

    }

}
