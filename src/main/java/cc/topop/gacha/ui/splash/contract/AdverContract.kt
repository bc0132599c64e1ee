/*
 * Declares model, view and presenter roles for the ad screen's token refresh; the model returns
 * the request as an observable, and the view hears of success through onRefreshTokenSuccess.
 */
package cc.topop.gacha.ui.splash.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RefreshTokenResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface AdverContract {
    interface Model {
        fun refreshToken(): Observable<BaseBean<RefreshTokenResponseBean>>?
    }

    interface IView : BaseView {
        fun onRefreshTokenSuccess()
    }

    interface Presenter {
        fun refreshToken()
    }
}
