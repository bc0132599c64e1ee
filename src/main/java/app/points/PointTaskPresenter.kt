/*
 * Loads point tasks and task groups and submits completion of single tasks or whole groups. Every
 * method takes an observable from PointTaskModel and adapts it through RxHttpReponseCompat with
 * the attached BaseActivity. It then subscribes a ProgressSubscriber that forwards the result to
 * the view. The loading methods pass isRefresh through untouched for the view to act on, and the
 * action methods echo back the list position they were given.
 */
package app.points

import ui.catchfish.model.PointTaskModel
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.TaskType
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.catchfish.contract.PointTaskContract
import app.mvp.BasePresenter

class PointTaskPresenter constructor(view: PointTaskContract.IView, model: PointTaskModel) :
    BasePresenter<PointTaskContract.IView, PointTaskModel>(view, model),
    PointTaskContract.Presenter {
    /**
     * consumeLoadingPending() is called once per request here, and its result, not a fixed value,
     * decides the progress flag.
     */
    override fun getPointTask(isRefresh: Boolean, groupId: Int) {
        val getMineMessageObservable = model?.getPointTask(groupId)
        getMineMessageObservable?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<PointTasks>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(mineAddressBean: PointTasks) {
                    view?.onGetPointTaskSuccess(mineAddressBean, isRefresh)
                }
            }.showProgress(consumeLoadingPending()));
    }

    /**
     * Same flow as getPointTask but with no group id; the response is still typed as PointTasks.
     */
    override fun getTaskGroupList(isRefresh: Boolean) {
        val getMineMessageObservable = model?.getTaskGroupList()
        getMineMessageObservable?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<PointTasks>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(mineAddressBean: PointTasks) {
                    view?.onGetTaskGroupListSuccess(mineAddressBean, isRefresh)
                }
            }.showProgress(consumeLoadingPending()));
    }

    /**
     * position is never sent to the model; it only goes back to the view on success so the view
     * knows which entry completed. Unlike the loading methods, showProgress is not called here.
     */
    override fun doPointTask(id: Int, position: Int, type: TaskType) {
        val doPointTaskObservable = model?.doTask(id, type)
        doPointTaskObservable?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(catchFishResponseBean: Any) {
                    view?.onPointTaskSuccess(position)
                }
            })
    }

    /**
     * Group counterpart of doPointTask: only the id reaches the model, and position returns
     * through onDoGroupTaskSuccess.
     */
    override fun doGroupTask(id: Int, position: Int) {
        val doPointTaskObservable = model?.doGroupTask(id)
        doPointTaskObservable?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(catchFishResponseBean: Any) {
                    view?.onDoGroupTaskSuccess(position)
                }
            })
    }
}
