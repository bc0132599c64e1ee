/*
 * Declares model, view and presenter roles for loading configs from local storage or the network;
 * results reach the view as a HomeConfig.
 */
package cc.topop.gacha.ui.splash.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ConfigsContract {

    interface IView : BaseView {

        fun getConfigsSuccess(homeConfig: HomeConfig)
        /**
         * The empty default body means views need not handle local load errors.
         */
        fun onGetLocalConfigsError() {}
    }

    interface IPresenter {
        fun getConfigsFromLocal()
        fun getConfigsFromNet()
    }

    interface IModel {
        fun getConfigs(fromNet:Boolean): Observable<BaseBean<Configs>>?
        fun getConfigs(): Observable<BaseBean<Configs>>?
    }

}
