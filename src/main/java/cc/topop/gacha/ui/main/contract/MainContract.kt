/*
 * Groups three interfaces for fetching account info: a view callback that receives the account
 * response, a model that returns it as an Observable wrapped in BaseBean, and a presenter trigger
 * that returns nothing.
 */
package cc.topop.gacha.ui.main.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface MainContract {
    interface IView : BaseView {
        //获取账户信息
        fun onGetAccountSuccess(responseBean: GetAccountResponseBean)

    }

    interface IModel {
        //获取账户信息
        fun getAccount():Observable<BaseBean<GetAccountResponseBean>>

    }

    interface IPresenter {

        fun getAccount()

    }
}
