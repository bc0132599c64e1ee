/*
 * View contract for a message list: showMessages receives each page together with whether it came
 * from a load-more request, and onMessagesError reports a failure.
 */
package unnamed

import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface MessageView : BaseView {
    fun showMessages(response: MessageResponseBean, isLoadMore: Boolean)
    fun onMessagesError()
}
