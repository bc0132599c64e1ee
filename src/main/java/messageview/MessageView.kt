package messageview

import cc.topop.gacha.ui.base.view.BaseView

/**
 * A screen that signs in to the IM service: it receives this user's IM token, and (the chat
 * screen) is told when the chat with its peer is set up on the server.
 */
interface MessageView : BaseView {
    fun onImTokenReceived(imToken: String)

    fun onViewCreated() {}
}
