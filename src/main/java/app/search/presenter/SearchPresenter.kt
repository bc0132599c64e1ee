/*
 * Runs the paged machine search. It stores the keyword, unwraps the container, advances its own
 * page counter and converts the container to a LocalMachineList for SearchResultSubscriber.
 */
package app.search.presenter

import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.search.contract.SearchContract

/**
 * description：搜索结果的Presenter
 */
class SearchPresenter(view: SearchContract.IView, model: SearchContract.IModel) : BasePresenter<SearchContract.IView, SearchContract.IModel>(view, model),
    SearchContract.ISearchPresenter {
    /**
     * Kept separately from the inherited pageIndex; it advances only on non-empty pages.
     */
    private var searchPageIndex = 0
    private var keyword: String? = null

    override fun search(text: String?, loadMore: Boolean, loadProgress: Boolean) {
        // A new search starts at page 0. The keyword is overwritten on every call, including
        // load-more calls.
        if (!loadMore) searchPageIndex = 0
        keyword = text
        model?.search(keyword, searchPageIndex)
          ?.compose(
            RxHttpReponseCompat.compatResult<MachineContainer>(attachedContext as BaseActivity))
          ?.doOnNext{ container: MachineContainer ->
             container?.machines?.let {
                 // A page with machines advances the counter. Example: page 0 returns 20 machines,
                 // so the index becomes 1. An empty or null list leaves it unchanged, so the next
                 // load-more asks for the same page.
                 if (it.size > 0) {
                     searchPageIndex++
                 }
            }
          }
          ?.compose(
            MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
          ?.subscribe(SearchResultSubscriber(loadMore, this, attachedContext!!, view!!).showProgress(loadProgress))
    }

}
