/*
 * Declares the model, view and presenter contract for loading home "me" configs. The model emits
 * them wrapped in a BaseBean, and the view receives the bare HomeMeConfigs.
 */
package cc.topop.gacha.ui.home.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.HomeMeConfigs
import cc.topop.gacha.ui.base.view.BaseView

interface GachaActivityContract {
    interface IModel {
        fun homeMeConfigs(): Observable<BaseBean<HomeMeConfigs>>
    }

    interface IView : BaseView {
        fun onHomeMeConfigs(responseBean: HomeMeConfigs)
    }

    interface IPresenter {
        fun homeMeConfigs()
    }
}
