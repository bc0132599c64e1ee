/*
 * Loads register prizes and two paged machine lists, one coupon-filtered and one by function card,
 * and hands the results to the view. Both paged loads share the one pageIndex from BasePresenter.
 * Each load resets it on a fresh load and advances it only after a page arrives, so running both
 * lists on one presenter mixes their page numbers.
 */
package app.noob

import app.machine2.MachineFeedTransformers
import app.machine2.MachineFilterRepository
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.MeRegisterPrizeContract
import java.util.HashMap

class MeRegisterPrizePresenter(view: MeRegisterPrizeContract.IView, model: MeRegisterPrizeContract.IModel) : BasePresenter<MeRegisterPrizeContract.IView, MeRegisterPrizeContract.IModel>(view, model) , MeRegisterPrizeContract.IPresenter{
    /**
     * When append is false the list restarts from page 0; when true it continues from the current
     * pageIndex.
     */
    override fun getCouponFilterMachines(params: HashMap<String, Any>, append: Boolean) {
         if (!append){
             pageIndex = 0
         }
        val repository = MachineFilterRepository()
        // The page is written into the caller's own map, so that map still holds the last page
        // number after the call.
        params["page"] = pageIndex
        // A new repository is built for each call. The casts below need the attached context to be
        // a BaseActivity, and the subscriber's !! needs a live view and context.
        repository?.getMachineList(false, false, params)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
            ?.subscribe(
                object : ProgressSubscriber<LocalMachineList>(attachedContext!!, view!!) {
                    override fun onNext(mLocalMachineList: LocalMachineList) {
                        view?.onGetCouponFilerMachines(mLocalMachineList, append)
                        // Advancing only on success makes a failed request retry the same page.
                        // For example, if page 2 fails, the next append asks for page 2 again.
                        pageIndex += 1
                    }
                }
            )
    }

    override fun getFunctionCardMachines(cardId: Int, type: Int, append: Boolean) {
         if (!append) {
             pageIndex = 0
         }
        model?.getFunctionCardMachines(cardId, type,pageIndex)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
            ?.subscribe(
                object : ProgressSubscriber<LocalMachineList>(attachedContext!!, view!!) {
                    override fun onNext(mLocalMachineList: LocalMachineList) {
                        view?.onGetFunctionCardMachinesSuccess(mLocalMachineList, append)
                        pageIndex+=1
                    }
                }
            )
    }

    override fun getMeRegisterPrizes() {
        // The second value requestData passes to the callback is ignored, and only data reaches
        // the view.
        requestData({ model?.getMeRegisterPrizes()
        }) { data, _ -> view?.onGetMeRegisterPrizesSuccess(data) }
    }
}
