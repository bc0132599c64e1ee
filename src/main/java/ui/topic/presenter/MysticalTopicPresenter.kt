/*
 * Loads pages of mystical machines for the view and keeps the next page number in
 * machinesPageIndex. A call with isRefresh false restarts at page 0, while a call with isRefresh
 * true asks for the stored page. Only the subscriber's onNext advances the counter, so a request
 * that yields no result asks for the same page next time.
 */
package ui.topic.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.MysticalMachineContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.topic.contract.MysticalTopicContract

class MysticalTopicPresenter(view: MysticalTopicContract.IView, model: MysticalTopicContract.IModel) :
    BasePresenter<MysticalTopicContract.IView, MysticalTopicContract.IModel>(view, model),
    MysticalTopicContract.IPresenter {

    var machinesPageIndex = 0

    override fun getMysticalMachines(isRefresh: Boolean) {
        if (!isRefresh) machinesPageIndex = 0
        val presenter = this
        // Requests go out only while a BaseActivity is attached; otherwise the call does nothing.
        val context = attachedContext as? BaseActivity
        if (context != null) {
            model?.getMysticalMachines(machinesPageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(context))
                ?.subscribe(object : ProgressSubscriber<MysticalMachineContainer>(context, view!!) {
                    override fun onNext(t: MysticalMachineContainer) {
                        presenter.machinesPageIndex++
                        presenter.view?.onGetMysticalMachinesSuccess(t, isRefresh)
                    }
                })
        }
    }
}
