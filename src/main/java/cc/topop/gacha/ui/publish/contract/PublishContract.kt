/*
 * Declares the model, view and presenter roles for publishing a post. The model returns an
 * Observable of the wrapped Post, and the view is told of success with the original request.
 */
package cc.topop.gacha.ui.publish.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.ui.base.view.BaseView

interface PublishContract {
    interface IModel {
        fun publishPost(request: PostRequest): Observable<BaseBean<Post>>
    }

    interface IView : BaseView {
        fun publishSuccess(request: PostRequest)
    }

    interface IPresenter {
        fun publishPost(request: PostRequest)
    }
}
