/*
 * Loads a topic's machine list page by page with the current filter and sort keys, sets the topic
 * title once from the first response, and passes the converted machine lists to the view. Filter
 * and sort calls store their key and restart at page 0 with progress shown, while plain getTopic
 * calls reuse the stored keys. Each response is observed on the main thread, counted and titled,
 * unwrapped by compatResult, and then converted by the machine feed transformer.
 */
package ui.topic.presenter

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.topic.contract.TopicContract

import io.reactivex.android.schedulers.AndroidSchedulers

import app.machine2.MachineFeedTransformers

class TopicPresenter(view: TopicContract.IView, model: TopicContract.IModel) : BasePresenter<TopicContract.IView, TopicContract.IModel>(view, model), TopicContract.IPresenter{

    private var topicPageIndex = 0
    private var firstLoad = true
    /**
     * Both keys persist across later calls until they are replaced, and null is passed to the
     * model as it is.
     */
    private var sortKey: String? = null
    private var filterKey: String? = null



    override fun getTopic(topicId: Long, isRefresh: Boolean) {
        loadTopic(topicId = topicId, isRefresh = isRefresh, loading = false)
    }

    override fun getFilterTopic(topicId: Long, filter: String?) {
        filterKey = filter
        loadTopic(topicId = topicId, isRefresh = false, loading = true)
    }

    override fun getSortTopic(topicId: Long, sort: String?) {
        sortKey = sort
        loadTopic(topicId = topicId, isRefresh = false, loading = true)
    }

    private fun loadTopic(topicId: Long, isRefresh: Boolean, loading: Boolean) {
        if (!isRefresh) {
            topicPageIndex = 0
        }
        val context = this.attachedContext
        if (context != null) {
            val view = this.view
            if (view != null) {
                model?.getTopic(topicId, topicPageIndex, filterKey, sortKey)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnNext { responseBean ->
                        if (firstLoad) {
                            this@TopicPresenter.view?.onSuccessSetTitle(responseBean?.data?.topic)
                            // firstLoad is never reset, so the title comes only from the first
                            // response this presenter sees.
                            firstLoad = false
                        }
                        topicPageIndex++
                    }
                    ?.compose(RxHttpReponseCompat.compatResult(this.attachedContext as BaseActivity))
                    ?.compose(MachineFeedTransformers().machineContainerTransformer(this.attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<LocalMachineList>(context, view) {
                        override fun onNext(mLocalMachineList: LocalMachineList) {
                            this@TopicPresenter.view?.onSuccessGetMachine(mLocalMachineList.mLocalMachines, isRefresh)
                        }
                    }.showProgress(consumeLoadingPending() || loading))
            }
        }
    }
}
