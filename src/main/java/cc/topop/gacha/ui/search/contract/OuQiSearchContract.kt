/*
 * Contract for a paged search returning YiFanResponse. The model fetches one page by keyword and
 * offset as an RxJava Observable, the presenter turns the load-more and refresh flags into that
 * call, and the view receives the data with its load-more flag.
 */
package cc.topop.gacha.ui.search.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface OuQiSearchContract {
    interface IModel {
        fun getSearchYifanData(keyword: String?, offsize: Int): Observable<BaseBean<YiFanResponse>>
    }

    interface IView : BaseView {
        fun onGetSearchYifanDataSuccess(isLoadMore: Boolean, data: YiFanResponse)
    }

    interface IPresenter {
        fun getSearchYifanData(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean)
    }
}
