/*
 * Sends comment requests for an item id and hands the results to the view: one method posts a new
 * comment, the other fetches pages of comments. Both go ahead only when the attached context, the
 * view and the model are all non-null; otherwise they return without sending anything. Each
 * response passes through compatResult with the context cast to BaseActivity, then a
 * ProgressSubscriber delivers it to the view. Paging relies on the inherited pageIndex, which the
 * fetch method resets and advances.
 */
package app.bralelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCommentContract

class BraleLiaCommentPresenter constructor(view: BraleLiaCommentContract.IView,
                                             model: BraleLiaCommentContract.IModel)
    : BasePresenter<BraleLiaCommentContract.IView, BraleLiaCommentContract.IModel>(view,
        model), BraleLiaCommentContract.IPresenter
{
    // The server returns the new comment as a MachineComment, which goes straight to
    // onAddBraleLiaCommentSuccess without further processing.
    override fun addBraleLiaComment(id: Long, addCommentRequestBean: AddCommentRequestBean)
    {
        var activity = attachedContext
        activity?.let {
            var view = view
            view?.let {
                var model = model
                model?.let {
                    model.addBraleLiaComment(id, addCommentRequestBean)
                        ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
                        ?.subscribe(object : ProgressSubscriber<MachineComment>(activity, view)
                        {
                            override fun onNext(t: MachineComment)
                            {
                                view.onAddBraleLiaCommentSuccess(t)
                            }
                        })
                }
            }
        }
    }

    override fun getBraleLiaComments(id: Long, isLoadMore: Boolean)
    {
        // A refresh restarts at page 0. The reset runs before the null checks, so the counter goes
        // back to 0 even when no request is sent.
        if (!isLoadMore)
        {
            pageIndex = 0
        }
        var activity = attachedContext
        activity?.let {
            var view = view
            view?.let {
                var model = model
                model?.let {
                    model.getBraleLiaComments(id, pageIndex)
                        ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
                        ?.doOnNext {
                            // The counter moves forward in doOnNext, only after a successful
                            // emission, so a failed request leaves pageIndex unchanged and the
                            // next load-more asks for the same page. For example, a refresh
                            // fetches page 0 and sets 1, then a load-more fetches page 1 and sets
                            // 2.
                            pageIndex++
                        }
                        ?.subscribe(object : ProgressSubscriber<CommentResponseBean>(activity, view)
                        {
                            override fun onNext(t: CommentResponseBean)
                            {
                                // isLoadMore is passed back unchanged so the view can tell a
                                // refresh from an appended page.
                                view.onGetBraleLiaCommentsSuccess(t, isLoadMore)
                            }
                        })
                }
            }
        }
    }
}
