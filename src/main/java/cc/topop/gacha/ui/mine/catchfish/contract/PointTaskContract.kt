package cc.topop.gacha.ui.mine.catchfish.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.TaskType
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * Point tasks: the task list of a group, the list of task groups, and doing a task or a group task.
 */
interface PointTaskContract {

    interface IView : BaseView {
        fun onGetPointTaskSuccess(mPointTask: PointTasks, isFinish: Boolean)
        fun onGetTaskGroupListSuccess(mPointTask: PointTasks, isFinish: Boolean)
        fun onPointTaskSuccess(id: Int)

        /**
         * Only screens that offer group tasks react to a finished one.
         */
        fun onDoGroupTaskSuccess(position: Int) {}
    }

    interface Presenter {
        fun getPointTask(isRefresh: Boolean, groupId: Int)
        fun getTaskGroupList(isRefresh: Boolean)
        fun doPointTask(id: Int, position: Int, type: TaskType)
        fun doGroupTask(id: Int, position: Int)
    }

    interface Model {
        fun doTask(id: Int, taskType: TaskType): Observable<BaseBeanNoData>
        fun getTaskGroupList(): Observable<BaseBean<PointTasks>>
        fun doGroupTask(id: Int): Observable<BaseBeanNoData>
        fun getPointTask(id: Int): Observable<BaseBean<PointTasks>>
    }
}
