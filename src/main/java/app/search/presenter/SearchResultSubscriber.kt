/*
 * Shows machine search results, either appending them for load-more or replacing the list for a
 * new search.
 */
package app.search.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.search.contract.SearchContract

class SearchResultSubscriber (private val isLoadMore:Boolean, private val presenter: SearchPresenter, context: Context, view: SearchContract.IView) :
    ProgressSubscriber<LocalMachineList>(context, view) {

    override fun onNext(mLocalMachineList: LocalMachineList) {
        // A null machine list leads to no view call at all, not even an empty display.
        mLocalMachineList.mLocalMachines?.let {
            // The flag comes from the search call, so load-more pages go to showMoreSearchData and
            // fresh searches go to showSearchData.
            if (isLoadMore) {
                presenter.view?.showMoreSearchData(it)
            } else {
                presenter.view?.showSearchData(it)
            }
        }
    }
}
