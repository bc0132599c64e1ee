/*
 * Sends a like for a post, reports success back to the view and records a statistics event. like
 * subscribes a LikeSubscriber that carries the post id and list position, so the view receives the
 * same id and position the request was made with.
 */
package app.post

import android.content.Context
import app.mvp.BasePresenter
import app.remote.PostLikeModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.post.contract.PostLikeContract.IView

class PostLikePresenter(view: IView, model: PostLikeModel) :
    BasePresenter<IView, PostLikeModel>(view, model), PostLikeContract.IPresenter {

    override fun like(id: String, position: Int?) {
        // A missing context, model or observable ends the call without a request; the view is not
        // checked by a guard, and view!! throws NullPointerException when it is null.
        val context = attachedContext ?: return
        val model = model ?: return
        val observable = model.likePost(id) ?: return
        observable.compose(
            RxHttpReponseCompat.normalTransformer()
        )?.subscribe(
            LikeSubscriber(
                context,
                this,
                id,
                position,
                view!!
            )
        )

    }

    override fun unLike(id: String, position: Int?) {

    }

    class LikeSubscriber(
        contexts: Context,
        private val presenter: PostLikePresenter,
        private val id: String,
        private val position: Int?,
        v: PostLikeContract.IView
    ) : ProgressSubscriber<BaseBeanNoData>(contexts, v) {
        override fun onNext(data: BaseBeanNoData) {
            // The presenter's view is read on arrival, so a cleared view gets no callback, yet the
            // statistics event on the next line is still recorded.
            presenter.view?.onLikeSuccess(id, position)
            StatisticsUtils.eventCircleLike(mContext)
        }
    }

}
