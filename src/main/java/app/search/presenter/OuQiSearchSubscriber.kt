/*
 * Passes a yifan search result and the load-more flag to the presenter's current view, with
 * progress shown through ProgressSubscriber.
 */
package app.search.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.search.contract.OuQiSearchContract

class OuQiSearchSubscriber(context: Context,
                           view: OuQiSearchContract.IView,
                           private val presenter: OuQiSearchPresenter?,
                           private val loadMore: Boolean
) : ProgressSubscriber<YiFanResponse>(context, view) {
    override fun onNext(dynamicContainer: YiFanResponse) {
        // If either the presenter or its view is null, the result is silently dropped.
        presenter?.view?.onGetSearchYifanDataSuccess(loadMore, dynamicContainer)
    }
}
