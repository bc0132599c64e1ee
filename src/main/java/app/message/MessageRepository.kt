/*
 * Serves the notification calls by passing each one straight to the inherited mApiService, with no
 * caching or transformation. getMessages forwards index and pagesize unchanged. The returned
 * Observables are left for callers to subscribe to and schedule.
 */
package app.message

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean
import cc.topop.gacha.bean.responsev4.UnreadPopupsResponse
import io.reactivex.Observable
import unnamed.NotificationApi

class MessageRepository : BaseModel(), NotificationApi {
    override fun getNotifyMessages(): Observable<BaseBean<NotifyMsgResponseBean>> {
        return mApiService.getTotalNotifyMsg()
    }

    override fun getMessages(
        index: Int,
        pagesize: Int
    ): Observable<BaseBean<MessageResponseBean>> {
        return mApiService.getMessage(index, pagesize)
    }

    override fun getApiV1UnreadPopups(): Observable<BaseBean<UnreadPopupsResponse>> {
        return mApiService.getApiV1UnreadPopups()
    }
}
