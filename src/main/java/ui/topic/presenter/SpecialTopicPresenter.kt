/*
 * Fetches special topics page by page and hands each page's list to the view along with the
 * isRefresh flag. isRefresh false resets paging to page 0, and true continues from
 * topicsPageIndex. The counter advances in doOnNext, before the subscriber's onNext delivers the
 * list.
 */
package ui.topic.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.TopicGroup
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.topic.contract.SpecialTopicContract

class SpecialTopicPresenter(view: SpecialTopicContract.IView, model: SpecialTopicContract.IModel) :
    BasePresenter<SpecialTopicContract.IView, SpecialTopicContract.IModel>(view, model),
    SpecialTopicContract.IPersenter {

    private var topicsPageIndex = 0

    override fun getSpecialTopics(isRefresh: Boolean) {
        if (!isRefresh) topicsPageIndex = 0
        val presenter = this
        val context = attachedContext
        if (context != null) {
            model?.getSpecialTopics(topicsPageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.doOnNext {
                    topicsPageIndex++
                }
                ?.subscribe(object : ErrorHandlerSubscriber<TopicGroup>(context) {
                    override fun onNext(t: TopicGroup) {
                        // A page without a topics list is delivered as an empty list, so the view
                        // always receives a non-null list.
                        if (t.topics == null) {
                            presenter.view?.onGetSpecialTopics(isRefresh, ArrayList())
                        } else {
                            presenter.view?.onGetSpecialTopics(isRefresh, t.topics!!)
                        }
                    }
                })
        }
    }
}
