/*
 * Contract for two requests that return raw okhttp ResponseBody data rather than BaseBean-wrapped
 * results: one built from a MiniCodeRequest and one from a code string. The view's single success
 * callback takes a nullable body.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import okhttp3.ResponseBody
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.ui.base.view.BaseView

interface MiniCodeContract {
    interface IPresenter {
        fun getApuMachineMiniCode(request: MiniCodeRequest)
        fun getCode(code: String)
    }

    interface IView : BaseView {
        fun onGetCodeSuccess(body: ResponseBody?)
    }

    interface IModel {
        fun getApiMachineMiniCode(request: MiniCodeRequest): Observable<ResponseBody>
        fun codeApp(code: String): Observable<ResponseBody>
    }
}
