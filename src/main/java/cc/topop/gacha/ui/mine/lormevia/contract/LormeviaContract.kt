package cc.topop.gacha.ui.mine.lormevia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Presenter starts the load, the model returns the wrapped response, and the view receives the
 * LormeviaResponseBean.
 */
interface LormeviaContract {

    interface IPresenter {
        fun getLormeviaData()
    }

    interface IView : BaseView {
        fun onGetLormeviaDataSuccess(response: LormeviaResponseBean)
    }

    interface IModel {
        fun getLormeviaData(): Observable<BaseBean<LormeviaResponseBean>>
    }
}
