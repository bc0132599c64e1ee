/*
 * Contract for a paged search. The presenter takes a keyword with load-more and refresh flags, and
 * the view receives the LocalMachine list marked with whether it appends. The model is empty.
 */
package cc.topop.gacha.ui.search.contract

import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.ui.base.view.BaseView

interface MangHeSearchContract {
    interface IModel

    interface IView : BaseView {
        fun onGetSearchMangHeDataSuccess(isLoadMore: Boolean, list: List<LocalMachine>?)
    }

    interface IPresenter {
        fun getSearchMangHeData(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean)
    }
}
