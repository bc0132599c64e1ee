/*
 * Paged post search. The model returns an RxJava Observable for one page of PostNewContainer at a
 * keyword and offset, the presenter turns the load-more and refresh flags into that request, and
 * the view receives each page tagged with whether it should be appended.
 */
package cc.topop.gacha.ui.search.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface PostSearchContract {
    interface IModel {
        public fun getSearchPostList(keyword: String?, offsize: Int): Observable<BaseBean<PostNewContainer>>
    }

    interface IView : BaseView {
        public fun onGetSearchPostList(data: PostNewContainer, isLoadMore: Boolean)
    }

    interface IPresenter {
        public fun getSearchPostList(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean)
    }
}
