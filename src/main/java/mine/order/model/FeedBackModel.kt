/*
 * Submits user feedback by passing the request straight to the inherited API service.
 */
package mine.order.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.bean.responsebean.FeedBackResponse
import cc.topop.gacha.ui.mine.order.contract.FeedBackContract

class FeedBackModel : BaseModel(), FeedBackContract.IModel {
    override fun commitFeedBack(feedBackRequest: FeedBackRequest): Observable<BaseBean<FeedBackResponse>> {
        // The service's Observable is returned as it is. Threading and result handling are left to
        // the caller.
        return mApiService.feedbackNew(feedBackRequest)
    }
}
