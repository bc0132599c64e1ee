/*
 * Receives Meizu push SDK callbacks and hands each one, with its context and payload unchanged, to
 * the JPush Meizu plugin receiver held in a field. The class adds no logic of its own. Handling of
 * notification arrival and clicks, push switch status, registration and unregistration, and alias
 * and tag subscription is left to the plugin.
 */
package cc.topop.gacha.common.utils.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.service.PluginMeizuPlatformsReceiver

import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class MyMZPushReceiver : MzPushMessageReceiver() {
    /**
     * Created once per receiver instance; every callback below delegates to this one object.
     */
    val receiver = PluginMeizuPlatformsReceiver()

    override fun onNotificationArrived(context: Context?, message: MzPushMessage?) {
        receiver.onNotificationArrived(context, message)
    }

    override fun onNotificationClicked(context: Context?, message: MzPushMessage?) {
        receiver.onNotificationClicked(context, message)
    }

    override fun onPushStatus(context: Context?, status: PushSwitchStatus?) {
        receiver.onPushStatus(context, status)
    }

    /**
     * Overridden without calling super, so the raw broadcast Intent goes straight to the plugin.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        receiver.onReceive(context, intent)
    }

    override fun onRegisterStatus(context: Context?, status: RegisterStatus?) {
        receiver.onRegisterStatus(context, status)
    }

    override fun onSubAliasStatus(context: Context?, status: SubAliasStatus?) {
        receiver.onSubAliasStatus(context, status)
    }

    override fun onSubTagsStatus(context: Context?, status: SubTagsStatus?) {
        receiver.onSubTagsStatus(context, status)
    }

    override fun onUnRegisterStatus(context: Context?, status: UnRegisterStatus?) {
        receiver.onUnRegisterStatus(context, status)
    }
}
