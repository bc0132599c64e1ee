/*
 * Implements FeedbackUnreadContract's model, forwarding the unread-feedback query to the inherited
 * mApiService with no arguments.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.ui.mine.setting.contract.FeedbackUnreadContract
import io.reactivex.Observable

class FeedbackUnreadModel : BaseModel(),FeedbackUnreadContract.IModel {

    override fun fetchFeedbackUnread(): Observable<BaseBean<FeedbackUnReadResponse>> {
        // Subscribing, threading and unwrapping the BaseBean are left to the caller.
        return mApiService
            .fetchFeedbackUnread()
    }
}
