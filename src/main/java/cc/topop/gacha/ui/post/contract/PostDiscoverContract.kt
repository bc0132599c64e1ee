/*
 * The model pages post discovery by Int page and returns an Observable of
 * BaseBean<PostNewContainer>. The presenter takes only a refresh flag, and the view receives the
 * container with a flag.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface PostDiscoverContract {

    interface IModel{
        fun getPostDiscover(page: Int): Observable<BaseBean<PostNewContainer>>
    }
    interface IView: BaseView {
        fun onGetPostDiscoverSuccess(refresh: Boolean, container: PostNewContainer)
    }

    interface IPresenter {
        fun getPostDiscover(refresh:Boolean)
    }
}
