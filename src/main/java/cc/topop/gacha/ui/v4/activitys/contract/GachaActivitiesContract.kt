/*
 * Contract for loading the activities list: the presenter's call is backed by the model's
 * `Observable`, and the result reaches the view.
 */
package cc.topop.gacha.ui.v4.activitys.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AppActivitiesResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface GachaActivitiesContract {

    interface IPresenter {
        fun getAppActivities()
    }

    interface IModel {
        fun getAppActivities(): Observable<BaseBean<AppActivitiesResponse>>
    }

    /**
     * Unlike the `ExhibitionContract` hooks, this callback has no default body, so every view must
     * implement it.
     */
    interface IView : BaseView {
        fun onGetAppActivitiesSuccess(response: AppActivitiesResponse)
    }
}
