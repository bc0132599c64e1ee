/*
 * Receives Huawei HMS push callbacks and forwards each one, with the same arguments, to the JPush
 * Huawei plugin service held in a field, adding no logic of its own.
 */
package cc.topop.gacha.common.utils.push

import cn.jpush.android.service.PluginHuaweiPlatformsService

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class MyHWPushService : HmsMessageService() {
    val service = PluginHuaweiPlatformsService()

    override fun onDeletedMessages() {
        service.onDeletedMessages()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        service.onMessageReceived(message)
    }

    override fun onMessageSent(msgId: String?) {
        service.onMessageSent(msgId)
    }

    override fun onNewToken(token: String?) {
        service.onNewToken(token)
    }

    override fun onSendError(msgId: String?, e: Exception?) {
        service.onSendError(msgId, e)
    }
}
