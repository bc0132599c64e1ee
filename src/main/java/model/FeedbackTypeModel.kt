/*
 * Implements FeedbackTypeContract's model by delegating the feedback-type request to the inherited
 * mApiService.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackTypes
import cc.topop.gacha.ui.mine.setting.contract.FeedbackTypeContract
import io.reactivex.Observable

class FeedbackTypeModel : BaseModel(),FeedbackTypeContract.IModel {
    override fun getFeedbackType(): Observable<BaseBean<FeedbackTypes>> {
        // No parameters are sent, and the Observable is returned without added operators.
        return mApiService
            .getFeedbackType()
    }
}
