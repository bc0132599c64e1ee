/*
 * Request contract for notification data: a notify-message summary, one page of messages chosen by
 * page index and page size, and unread popups. Each is returned as an Observable of a
 * BaseBean-wrapped response.
 */
package unnamed

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean
import cc.topop.gacha.bean.responsev4.UnreadPopupsResponse

interface NotificationApi {
    fun getNotifyMessages(): Observable<BaseBean<NotifyMsgResponseBean>>

    fun getMessages(pageIndex: Int, pageSize: Int): Observable<BaseBean<MessageResponseBean>>

    fun getApiV1UnreadPopups(): Observable<BaseBean<UnreadPopupsResponse>>
}
