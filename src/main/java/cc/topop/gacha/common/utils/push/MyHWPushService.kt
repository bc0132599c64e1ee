package cc.topop.gacha.common.utils.push

import cn.jpush.android.service.PluginHuaweiPlatformsService

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 * Passes every HMS callback unchanged to JPush's Huawei plugin service, so JPush handles the
 * tokens and messages.
 */
class MyHWPushService : HmsMessageService() {
    val service = PluginHuaweiPlatformsService()

    override fun onDeletedMessages() {
        service.onDeletedMessages()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        service.onMessageReceived(message)
    }

    override fun onMessageSent(s: String?) {
        service.onMessageSent(s)
    }

    override fun onNewToken(s: String?) {
        service.onNewToken(s)
    }

    override fun onSendError(s: String?, e: Exception?) {
        service.onSendError(s, e)
    }
}
