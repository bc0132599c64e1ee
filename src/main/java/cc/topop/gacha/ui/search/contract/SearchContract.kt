/*
 * Machine search contract. The model fetches one page by keyword and offset as an Observable of
 * MachineContainer. The view has separate entry points for a first page and for appended pages, so
 * the presenter must choose showSearchData or showMoreSearchData according to isLoadMore.
 */
package cc.topop.gacha.ui.search.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface SearchContract {

    interface IModel {
        fun search(keyword: String?, offsize: Int): Observable<BaseBean<MachineContainer>>
    }

    interface IView : BaseView {
        fun showSearchData(list: List<LocalMachine>)

        fun showMoreSearchData(list: List<LocalMachine>)
    }

    interface ISearchPresenter {

        fun search(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean)
    }
}
