/*
 * Loads the SKU machine list for an id and hands it to the view. The stream from the model passes
 * through a result transformer and then a machine-container transformer, both given the context
 * cast to BaseActivity. A ProgressSubscriber then forwards each LocalMachineList to the view.
 */
package solvatix

import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.solvatix.contract.MachineSkuContract

class MachineSkuPresenter : BasePresenter<MachineSkuContract.IView, MachineSkuContract.IModel>, MachineSkuContract.IPresenter {
    constructor(view: MachineSkuContract.IView, model: MachineSkuContract.IModel) : super(view, model) {}

    override fun getGachaSkuList(id: Long?) {
        // The guard covers the casts and `!!` on attachedContext and view below. If either is
        // null, nothing is requested and the view gets no callback.
        if (attachedContext != null && view != null) {
            model?.getGachaSkuList(id)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<LocalMachineList>(
                    attachedContext!!,
                    view!!
                ) {
                    override fun onNext(mLocalMachineList: LocalMachineList) {
                        view?.onGetGachaSkuListSuccess(mLocalMachineList)
                    }
                })
        }
    }
}
