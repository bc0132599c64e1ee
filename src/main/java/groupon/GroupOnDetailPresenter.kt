/*
 * Loads a group-buy detail and publishes it to the group circle. Each method checks for a context,
 * a view and an id, then asks the model for an Rx stream. It runs that stream through a result
 * transformer bound to the activity and forwards emitted values to the view. The two methods share
 * no state.
 */
package groupon

import app.mvp.BasePresenter

import cc.topop.gacha.bean.requestbean.GroupPublicRequest
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.groupon.contract.GroupOnDetailContract

class GroupOnDetailPresenter(view: GroupOnDetailContract.IView,
                             model: GroupOnDetailContract.IModel) :
        BasePresenter<GroupOnDetailContract.IView, GroupOnDetailContract.IModel>(view, model),
        GroupOnDetailContract.IPresenter {
    /**
     * 获取拼团详情
     * @param groups_id Long
     */
    override fun getMachineGroupOnDetail(groups_id: Long?) {
        // If the context, the view or groups_id is null, nothing is requested and the view gets no
        // callback.
        attachedContext?.let { context ->
            view?.let { view ->
                groups_id?.let {
                    // The context must be a BaseActivity; any other type makes this cast throw
                    // ClassCastException before subscribing.
                    model?.getShopGroupGroup(it)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            ?.subscribe(object : ProgressSubscriber<ShopGroupDetailResponse>(context, view) {
                                override fun onNext(response: ShopGroupDetailResponse) {
                                    view.onGetMachineGroupOnDetailSuccess(response)
                                }
                            })
                }
            }
        }
    }

    /**
     * 分享到拼团圈
     */
    override fun shopCirclePublish(groups_id: Long?) {
        attachedContext?.let { context ->
            view?.let { view ->
                groups_id?.let {
                    // Uses the no-data transformer, and onNext ignores the emitted value, so the
                    // view only learns that publishing succeeded.
                    model?.shopCirclePublish(GroupPublicRequest(it))?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                                override fun onNext(response: Any) {
                                    view.onShopCirclePublishSuccess()
                                }
                            })
                }
            }
        }
    }

}
