/*
 * Supplies the FeedbackDetailContract model by forwarding a feedback id to the inherited
 * mApiService.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackDetailResponse
import cc.topop.gacha.ui.mine.setting.contract.FeedbackDetailContract
import io.reactivex.Observable

class FeedbackDetailModel : BaseModel(),FeedbackDetailContract.IModel{

    override fun feedbackDetail(feedbackId: Int): Observable<BaseBean<FeedbackDetailResponse>> {
        // The service's Observable is returned untouched, with no threading or error handling
        // added.
        return mApiService
            .feedbackDetail(feedbackId)
    }
}
