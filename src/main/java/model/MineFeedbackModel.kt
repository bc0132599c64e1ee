/*
 * Implements MineFeedbackContract's model by forwarding paged feedback-list requests to the
 * inherited mApiService.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Feedbacks
import cc.topop.gacha.ui.mine.setting.contract.MineFeedbackContract
import io.reactivex.Observable

class MineFeedbackModel : BaseModel(),MineFeedbackContract.IModel{

    override fun fetchFeedbackList(
        type: Int?,
        page: Int
    ): Observable<BaseBean<Feedbacks>> {
        // type may be null and is passed through unchanged, as is page; neither is checked here.
        return mApiService.fetchFeedbackList(type,page)
    }
}
