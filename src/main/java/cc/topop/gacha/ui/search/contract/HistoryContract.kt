/*
 * Links a search-history screen to its presenter. The presenter loads, adds and clears history,
 * and the view receives the list, a cleared notice and keyword suggestions. The model interface
 * declares no methods.
 */
package cc.topop.gacha.ui.search.contract

import cc.topop.gacha.bean.local.SearchHistory
import cc.topop.gacha.ui.base.view.BaseView

interface HistoryContract {

    interface IModel

    interface IView : BaseView {
        fun showHistoryData(list: List<SearchHistory>)

        fun clearHistorySuccess()
        fun showKeyWords(keywords: List<String?>?)
    }

    interface IPresenter {
        fun getHistory()

        fun addHistory(keyword: String?)

        fun clearHistory()
    }
}
