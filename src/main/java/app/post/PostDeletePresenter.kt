/*
 * Deletes a post by id and tells PostDeleteContract.IView which list position to drop, showing
 * progress through PostDeleteSubscriber while the request runs.
 */
package app.post

import android.content.Context
import app.mvp.BasePresenter
import app.remote.PostDeleteModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.post.contract.PostDeleteContract

class PostDeletePresenter(
        view: PostDeleteContract.IView,
        model: PostDeleteModel) : BasePresenter<PostDeleteContract.IView, PostDeleteModel>(view, model), PostDeleteContract.IPresenter {

    /**
     * Returns silently without an attached context; position may be null and is passed unchanged
     * to the success callback.
     */
    override fun delete(id: String, position: Int?) {
        val context = attachedContext ?: return
        model?.deletePost(id)
                ?.compose(RxHttpReponseCompat.normalTransformer<BaseBeanNoData>())
                ?.subscribe(PostDeleteSubscriber(context, this, position, view!!))
    }

    internal inner class PostDeleteSubscriber(context: Context, private val presenter: PostDeletePresenter, private val position: Int?, mView: PostDeleteContract.IView) : ProgressSubscriber<BaseBeanNoData>(context, mView) {

        override fun onNext(t: BaseBeanNoData) {
            // The delete reply carries no post data, so an empty PostNew() is sent and the view
            // gets only position to find the removed item.
            presenter.view?.onDeleteSuccess(PostNew(), position)
        }
    }

}
