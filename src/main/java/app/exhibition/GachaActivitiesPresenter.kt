/*
 * Fetches the app's activity list through the model with the inherited requestData helper and
 * passes the delivered data to onGetAppActivitiesSuccess; the cache flag is ignored.
 */
package app.exhibition

import app.mvp.BasePresenter
import cc.topop.gacha.ui.v4.activitys.contract.GachaActivitiesContract

class GachaActivitiesPresenter(view: GachaActivitiesContract.IView, model: GachaActivitiesContract.IModel) :
    BasePresenter<GachaActivitiesContract.IView, GachaActivitiesContract.IModel>(view, model), GachaActivitiesContract.IPresenter {
    override fun getAppActivities() {
        requestData({ model?.getAppActivities() }) { data, isCache ->
            view?.onGetAppActivitiesSuccess(data)
        }
    }
}
