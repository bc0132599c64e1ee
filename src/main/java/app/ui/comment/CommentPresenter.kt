/*
 * Loads a machine's comments and rarity entries page by page and posts new comments, passing each
 * successful response to the view. Every request comes from the model, is composed with
 * RxHttpReponseCompat.compatResult for the attached activity, and ends in a ProgressSubscriber.
 * Two counters hold the next page to request: refresh false restarts at page 0, while refresh true
 * continues from the stored page.
 */
package app.ui.comment

import android.content.Context
import cc.topop.gacha.bean.responsebean.CollListResponseBean
import cc.topop.gacha.bean.responsebean.CommentRarities
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.comment.contract.CommentContract
import app.machine.data.CollectDialogData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import model.CommentModel
import app.mvp.BasePresenter

class CommentPresenter(view: CommentContract.IView, model: CommentModel) : BasePresenter<CommentContract.IView, CommentModel>(view, model), CommentContract.IRecommendPresenter {
    /**
     * Next comment page to request; it advances only after a successful response, so a failed load
     * asks for the same page again.
     */
    var commentPage = 0
    /**
     * Next rarity page to request; both success paths of getCommentRarities advance it.
     */
    var rarityPage = 0
    override fun addComment(id: Long, content: String) {
        model?.addComment(id, content)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<MachineComment>(attachedContext!!, view!!) {
                    override fun onNext(mMachineComment: MachineComment) {
                        // A response without content is dropped, so the view is not notified for
                        // it.
                        if (mMachineComment.content != null) {
                            view?.onAddCommentSuccess(mMachineComment.content)
                        }
                    }
                })
    }

    override fun getComment(id: Long, refresh: Boolean) {
        if (!refresh) {
            commentPage = 0
        }
        // The progress indicator shows only for a restarting load (refresh false), not when
        // continuing.
        model?.getComment(id, commentPage)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<CommentResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(commentResponseBean: CommentResponseBean) {
                        view?.onGetCommentSuccess(commentResponseBean, refresh)
                        commentPage++
                    }
                }.showProgress(!refresh))
    }

    override fun getCommentRarities(id: Long, refresh: Boolean) {
        if (!refresh) {
            rarityPage = 0
            // On a restart, zip waits for both the collection list and rarities page 0 and emits
            // one CollectDialogData only when both succeed; if either fails, the pair fails.
            Observable.zip(model?.getCollList(id)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)),
                    model?.getCommentRarities(id, rarityPage)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)),
                    BiFunction { mCollList: CollListResponseBean, mCommentRarities: CommentRarities ->
                        CollectDialogData(mCommentRarities, mCollList)
                    }).subscribe(CollDialogSubscriber(attachedContext, view!!))
        } else {
            // A continuing load fetches the stored rarityPage on its own, with no progress
            // indicator, and reports it with refresh true.
            model?.getCommentRarities(id, rarityPage)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<CommentRarities>(attachedContext!!, view!!) {
                        override fun onNext(mCommentRarities: CommentRarities) {
                            view?.onGetCommentRaritiesSuccess(mCommentRarities, refresh)
                            rarityPage++
                        }
                    }.showProgress(false))
        }
    }

    /**
     * Handles the zipped first page; raising rarityPage from 0 to 1 here means the next continuing
     * call requests page 1.
     */
    private inner class CollDialogSubscriber(context: Context?, view: CommentContract.IView) : ProgressSubscriber<CollectDialogData>(context as BaseActivity, view) {
        override fun onNext(mCollectDialogData: CollectDialogData) {
            rarityPage++
            view?.onGetCollDialogDataSuccess(mCollectDialogData)
        }
    }
}
