/*
 * Presenter that loads paged messages and notification data through NotificationApi and passes
 * results to the MessageView. loadNotifications stores the response in UserSession and, when
 * popups are reported and none are loading, chains loadUnreadPopups. That method sorts the popups
 * by content type and asks the hosting BaseActivity to show them. The requesting and popupShowing
 * flags stop overlapping requests. Each request casts attachedContext to BaseActivity, so the
 * presenter must be attached to one.
 */
package app.popup

import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean
import cc.topop.gacha.bean.responsev4.UnreadPopups
import cc.topop.gacha.bean.responsev4.UnreadPopupsResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import unnamed.MessageView
import unnamed.NotificationApi
import unnamed.PopupContract

class PopupPresenter :BasePresenter<MessageView,NotificationApi>,PopupContract {
    var requesting:Boolean = false
    /**
     * Set before loadUnreadPopups starts and cleared when its request ends, so a second
     * notification result with popups does not load them twice.
     */
    var popupShowing:Boolean = false
    constructor(view:MessageView,model:NotificationApi):super(view,model){
    }

    override fun loadMessages(isLoadMore: Boolean, pageSize: Int) {
        if (!isLoadMore){
            // A fresh load (isLoadMore == false) restarts paging from page 0. A load-more keeps the
            // current index.
            pageIndex = 0
        }
        model?.getMessages(pageIndex,pageSize)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<MessageResponseBean>(attachedContext!!,view!!){
                    override fun onNext(messageResponseBean: MessageResponseBean) {
                        view?.showMessages(messageResponseBean,isLoadMore)
                        // pageIndex advances only after a page arrives, so a failed load-more asks
                        // for the same page again.
                        pageIndex += 1
                    }
                }.showProgress(consumeLoadingPending()))
    }

    override fun loadNotifications() {
        // A new request is ignored while one is still pending. The flag is cleared in onNext or
        // onError.
        if (requesting) return
        requesting = true
        model?.getNotifyMessages()?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<NotifyMsgResponseBean>(attachedContext!!,view!!){
                    override fun onNext(messageResponseBean: NotifyMsgResponseBean) {
                        UserSession.saveNotifyMessages(messageResponseBean)
                        view?.onMessagesError()
                        // Cleared before loadUnreadPopups is chained, so a new notification load
                        // may start while popups are loading. On that path, popupShowing prevents
                        // a second popup load.
                        requesting = false
                        if ((messageResponseBean.popup_count ?: 0) > 0 && !popupShowing){
                            popupShowing = true
                            loadUnreadPopups()
                        }
                    }

                    override fun onError(e: Throwable) {
                        requesting = false
                        super.onError(e)
                    }

                }.showProgress(false))
    }

    /*
    * 获取提示框信息列表
    * */
    fun loadUnreadPopups() {
        model?.getApiV1UnreadPopups()?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object :ProgressSubscriber<UnreadPopupsResponse>(attachedContext!!,view!!){
                    override fun onNext(t: UnreadPopupsResponse) {
                        val activity:BaseActivity = mContext as BaseActivity
                        // Example: popups with content types 3, 1, 2 reach showPopups in the order
                        // 1, 2, 3.
                        t.unread_popups = t.unread_popups.sortedWith(UnreadPopupComparator()).toList()
                        activity.showPopups(t)
                        popupShowing = false
                    }

                    override fun onError(e: Throwable) {
                        popupShowing = false
                        super.onError(e)
                    }
                })
    }
    /**
     * Orders popups by content_type using compareValues, which puts a null value before any
     * non-null one.
     */
    class UnreadPopupComparator:Comparator<UnreadPopups>{
        override fun compare(o1: UnreadPopups, o2: UnreadPopups): Int {
            return compareValues(o1.content_type,o2.content_type)
        }

    }
}
