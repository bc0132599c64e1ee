/*
 * Receives JPush SDK callbacks. Tag, alias, tag-check and mobile-number results go to the
 * TagAliasOperatorHelper singleton, and then the base implementation runs. Command, connection,
 * message and notification events are logged. When a notification is tapped, an analytics event is
 * recorded and the user is routed either to a URI in the notification extras or to the main
 * screen. Most overrides call super after their own work. onCommandResult calls super first, and
 * onConnected, onMessage, onRegister and onVoipMessage never call it.
 */
package cc.topop.gacha.ui.receiver

import android.content.Context

import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.push.TagAliasOperatorHelper

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.api.VoipDataMessage
import cn.jpush.android.service.JPushMessageReceiver

import org.json.JSONObject

/**
 * JPush 消息接收器，由 JPush SDK 分发到各回调方法。
 */
class GachaOwnJpushReceiver : JPushMessageReceiver() {

    /**
     * Log tag shared by every TLog call in this receiver.
     */
    val TAG = "GachaOwnJpushReceiver"

    /**
     * Codes compared against CmdMessage.cmd in onCommandResult. Any other code falls through to
     * the generic log branch.
     */
    private companion object {
        @Deprecated("")
        const val CMD_THIRD_PARTY_TOKEN = 10000

        @Deprecated("")
        const val CMD_PUSH_STATUS = 2003

        @Deprecated("")
        const val CMD_SDK_START_SUCCESS = 2008
    }

    /**
     * Turns the platform code from a token command's extras into a readable name for the log.
     * Codes not listed, including the -1 fallback, map to the unknown label.
     */
    private fun platformName(platform: Int): String = when (platform) {
        1 -> "小米"
        2 -> "华为"
        3 -> "魅族"
        4 -> "OPPO"
        5 -> "VIVO"
        6 -> "ASUS"
        7 -> "荣耀"
        8 -> "FCM"
        16 -> "NIO"
        else -> "未知"
    }

    /**
     * Hands the result to the shared helper first, then lets the SDK's own handling run.
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage?) {
        // Calls super before the null check, so the base handling runs even when no message
        // arrives.
        super.onCommandResult(context, cmdMessage)
        if (cmdMessage == null) return
        when (val cmd = cmdMessage.cmd) {
            CMD_PUSH_STATUS -> {
                TLog.d(TAG, "[onCommandResult] 推送服务状态 errorCode=${cmdMessage.errorCode} msg=${cmdMessage.msg}")
            }
            CMD_SDK_START_SUCCESS -> {
                TLog.d(TAG, "[onCommandResult] SDK 首次启动推送业务功能成功")
            }
            CMD_THIRD_PARTY_TOKEN -> {
                val extra = cmdMessage.extra
                // 优先取 token，为空时再取 ttoken
                val token = extra?.getString("token") ?: extra?.getString("ttoken")
                // Bundle.getInt returns -1 when the key is absent, and a null extras bundle also
                // yields -1, so both cases log the unknown platform name.
                val platform = extra?.getInt("platform", -1) ?: -1
                TLog.d(TAG, "[onCommandResult] 厂商通道注册 platform=$platform(${platformName(platform)}) token=$token")
            }
            else -> {
                // Unrecognised commands log only the raw code, error code and message.
                TLog.d(TAG, "[onCommandResult] cmd=$cmd errorCode=${cmdMessage.errorCode} msg=${cmdMessage.msg}")
            }
        }
    }

    /**
     * Only logs the connection change and does not call super.
     */
    override fun onConnected(context: Context, connected: Boolean) {
        TLog.w(TAG, "[onConnected] connected state change to $connected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        TLog.d(TAG, "[onMessage] 接收到推送下来的自定义消息: ${customMessage.message}")
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        TLog.d(TAG, "[onNotificationSettingsCheck] isOn=$isOn, source=$source")
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        TLog.d(TAG, "[onNotifyMessageArrived] 接收到推送下来的通知: ${notificationMessage.notificationTitle}")
        TLog.d(TAG, "[onNotifyMessageArrived] notificationEnabled=${JPushInterface.isNotificationEnabled(context)}")
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        TLog.d(TAG, "[onNotifyMessageOpened] 用户点击打开了通知")
        // Recorded on every tap, before any routing decision.
        StatisticsUtils.eventDefault(
            context,
            TrackData.Notification.clickNotification
        )


        // The extras are parsed as a JSON string. A null or malformed value throws, and the catch
        // turns that into null. optString gives an empty string when "uri" is missing, so
        // isNullOrBlank covers all three cases. For example, extras of {"uri":""} open the main
        // activity, while a non-blank uri goes to the router activity.
        val jumpBundle = notificationMessage.notificationExtras
        val uri = try {
            JSONObject(jumpBundle).optString("uri")
        } catch (e: Throwable) {
            null
        }
        if (uri.isNullOrBlank()) {
            DIntent.showMainActivityV4(context)
        } else {
            DIntent.showRouterActivity(context, uri)
        }
        // super runs only after navigation has been started.
        super.onNotifyMessageOpened(context, notificationMessage)
    }

    override fun onNotifyMessageUnShow(context: Context, notificationMessage: NotificationMessage) {
        TLog.w(TAG, "[onNotifyMessageUnShow] 通知未展示: ${notificationMessage.notificationTitle}")
        super.onNotifyMessageUnShow(context, notificationMessage)
    }

    /**
     * The registration id is only logged here and is not passed on.
     */
    override fun onRegister(context: Context, registerID: String) {
        TLog.d(TAG, "[onRegister] Registration Id : $registerID")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    /**
     * VoIP messages are ignored, and super is not called.
     */
    override fun onVoipMessage(context: Context?, message: VoipDataMessage?) {
        // no-op
    }
}
