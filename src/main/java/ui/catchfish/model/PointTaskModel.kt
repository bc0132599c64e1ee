/*
 * Forwards point-task requests to mApiService and returns the resulting Observables for the
 * presenter to subscribe to.
 */
package ui.catchfish.model

import api.BaseModel

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.TaskType
import cc.topop.gacha.ui.mine.catchfish.contract.PointTaskContract

import io.reactivex.Observable

class PointTaskModel : BaseModel(), PointTaskContract.Model {

    override fun doTask(id: Int, taskType: TaskType): Observable<BaseBeanNoData> {
        // Only the task type's type value is sent, not the TaskType object.
        return mApiService.doTask(id, taskType.type)
    }

    override fun getTaskGroupList(): Observable<BaseBean<PointTasks>> {
        return mApiService.getTaskGroupList()
    }

    override fun doGroupTask(id: Int): Observable<BaseBeanNoData> {
        return mApiService.doGroupTask(id)
    }

    override fun getPointTask(id: Int): Observable<BaseBean<PointTasks>> {
        // Backed by getFishPointTask on the service.
        return mApiService.getFishPointTask(id)
    }

}
