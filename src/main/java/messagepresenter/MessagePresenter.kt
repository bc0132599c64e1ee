/*
 * Both requests take one path: the attached activity, the model's call, the app's response
 * unwrapping, then a ProgressSubscriber that forwards success to the view. Without an attached
 * BaseActivity nothing is sent, and a missing model sends nothing either.
 */
package messagepresenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.ImTokenResBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import messagemodel.MessageModel
import messageview.MessageView

/**
 * Fetches the IM token for signing in, and has the server set up a chat with a user before the
 * chat view is built.
 */
class MessagePresenter(view: MessageView, model: MessageModel) : BasePresenter<MessageView, MessageModel>(view, model) {

    fun getImToken() {
        val activity = attachedContext as? BaseActivity ?: return
        model?.getImToken()
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.subscribe(object : ProgressSubscriber<ImTokenResBean>(activity, view) {
                // onError is not overridden here, so a failed token request goes to
                // ProgressSubscriber's own handling and the view gets no token.
                override fun onNext(t: ImTokenResBean) {
                    view?.onImTokenReceived(t.token)
                }
            })
    }

    fun requestChatInfo(userId: Long) {
        val activity = attachedContext as? BaseActivity ?: return
        // The reply carries no data, so the no-data variant of the unwrapping is used and onNext
        // receives Any; the view learns only that setup succeeded.
        model?.initImUser(userId)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(activity))
            ?.subscribe(object : ProgressSubscriber<Any>(activity, view) {
                override fun onNext(t: Any) {
                    // The chat view is built only after the server confirms, so a failed setup
                    // leaves it unbuilt.
                    view?.onViewCreated()
                }
            })
    }
}
