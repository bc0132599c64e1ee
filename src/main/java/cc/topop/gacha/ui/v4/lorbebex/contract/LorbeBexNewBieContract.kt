/*
 * Declares the view, presenter and model roles for loading LorbeBex newbie user info. The model
 * returns an Observable of BaseBean-wrapped LorbeBexNewBie, the presenter starts the load, and the
 * view receives the data on success.
 */
package cc.topop.gacha.ui.v4.lorbebex.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LorbeBexNewBie
import cc.topop.gacha.ui.base.view.BaseView

interface LorbeBexNewBieContract {
    interface IView: BaseView {
        fun onGetLorbeBexUserInfoSuccess(data: LorbeBexNewBie)
    }

    interface IPresenter {
        fun getLorbeBexUserInfo()
    }


    interface IModel {
        fun getLorbeBexUserInfo(): Observable<BaseBean<LorbeBexNewBie>>
    }
}
