/*
 * Implements the gacha activities model by returning the inherited API service's app activities
 * Observable unchanged, with no parameters or extra handling.
 */
package app.activity

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AppActivitiesResponse
import cc.topop.gacha.ui.v4.activitys.contract.GachaActivitiesContract

class GachaActivitiesModel : BaseModel(), GachaActivitiesContract.IModel {

    override fun getAppActivities(): Observable<BaseBean<AppActivitiesResponse>> {
        return mApiService.getAppActivities()
    }

}
