package unnamed

/**
 * Loads the message list page by page and the unread-notification counts (which may bring popups).
 */
interface PopupContract {
    fun loadMessages(isLoadMore: Boolean, pageSize: Int)

    fun loadNotifications()
}
