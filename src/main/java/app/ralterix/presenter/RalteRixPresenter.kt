/*
 * Loads paged lists for the "me" question and answer screens: the tag picks which model call runs,
 * and the inherited pageIndex tracks the next page. Results go to RalteRixSubscriber along with
 * the load-more flag, so the view can append or replace.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.RalteRixContract
import cc.topop.gacha.bean.base.BaseBean
import io.reactivex.Observable
import qa.QaKeys

class RalteRixPresenter(
    view: RalteRixContract.IView,
    model: RalteRixContract.IModel
) : BasePresenter<RalteRixContract.IView, RalteRixContract.IModel>(view, model), RalteRixContract.IPresenter {
    /**
     * A fresh load resets pageIndex to 0, while a load-more keeps it. Example: first load asks for
     * page 0, and success makes pageIndex 1, so the next load-more asks for page 1; a failed
     * request leaves the index unchanged.
     */
    override fun fetchData(tag: String, loadMore: Boolean) {
        if (!loadMore) {
            pageIndex = 0
        }

        attachedContext?.let{ context ->
            view?.let { view ->
                val observable: Observable<BaseBean<RalteRixAnswerResponse>>? =
                    if (tag == QaKeys.ANSWER) {
                        model?.getMeQuestionList(pageIndex)
                    } else {
                        model?.getMeAnswerList(pageIndex)
                    }
                // doOnNext increments the page before the subscriber's onNext runs, so the index
                // moves only on a successful, unwrapped response.
                observable?.compose(
                    RxHttpReponseCompat.compatResult<RalteRixAnswerResponse>(context as BaseActivity))
                    ?.doOnNext { t -> pageIndex++ }
                    ?.subscribe(RalteRixSubscriber(context, view, this, loadMore))
            }
        }
    }

}
