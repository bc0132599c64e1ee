/*
 * Wraps a Paho Android MQTT client so that callers can connect, subscribe, unsubscribe and
 * disconnect. initialize must run first: it creates the client only when exact alarms are allowed,
 * and on Android 8.0+ it runs the client as a foreground service. connect registers the message
 * callback and issues the connect. It also starts a main-thread probe loop. Whichever sees the
 * connection first, the connect success callback or the probe, flips the shared subscribed flag
 * and runs onConnected once per connect call. disconnect stops the probe and drops the client, so
 * later calls and late messages do nothing.
 */
package app.mqtt

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import com.huawei.hms.framework.common.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import androidx.core.app.NotificationCompat

class MqttConnectionManager {

    companion object {
        /** 连接探测每次的延迟（毫秒），超出范围时使用 3000ms */
        val BACKOFF_DELAYS_MS = longArrayOf(300L, 500L, 1_000L, 2_000L)

        /**
         * Maps a 1-based attempt number onto the delay table: attempt 1 gives index 0 and 300 ms,
         * and attempt 4 gives 2000 ms. Attempt 0, or attempt 5 and above, falls outside the table
         * and gets 3000 ms.
         */
        private fun delayFor(attempt: Int): Long {
            val index = attempt - 1
            return if (index >= 0 && index < BACKOFF_DELAYS_MS.size) BACKOFF_DELAYS_MS[index] else 3000L
        }
    }

    private var client: MqttAndroidClient? = null
    /**
     * Shared by the probe and the connect success callback; compareAndSet from false to true lets
     * only the first of them run onConnected.
     */
    private val subscribed = AtomicBoolean(false)
    private var onConnected: (() -> Unit)? = null

    /** 主线程 Handler，用于连接状态探测 */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Reset to 0 by each connect call, so every connection attempt gets its own 100-probe budget.
     */
    private var probeCount: Int = 0

    /** 兜底探测连接状态，未连接时按延迟表重试 */
    private val probeRunnable = object : Runnable {
        override fun run() {
            // Stops the loop once the connect callback or an earlier probe has already handled the
            // connection.
            if (subscribed.get()) return
            // After disconnect the client is null, so a probe that is still queued ends here.
            val c = client ?: return
            probeCount++
            val connected = try {
                // Any exception from the status check counts as not connected, and the loop keeps
                // retrying.
                c.isConnected() == true
            } catch (e: Throwable) {
                false
            }
            if (connected) {
                if (subscribed.compareAndSet(false, true)) {
                    TLog.d("AndroidMqttClient", "MQTT 连接成功（兜底探测第${probeCount}次），开始订阅")
                    onConnected?.invoke()
                }
                return
            }
            TLog.d("AndroidMqttClient", "MQTT 连接探测第${probeCount}次 isConnected=false")
            // Caps the loop at 100 probes. After the first probe at 300 ms, the waits are 300,
            // 500, 1000 and 2000 ms, then 95 waits of 3000 ms. The last probe therefore runs about
            // 289.1 s after connect.
            if (probeCount < 100) {
                mainHandler.postDelayed(this, delayFor(probeCount))
            } else {
                TLog.d("AndroidMqttClient", "MQTT 连接探测结束，仍未连接")
            }
        }
    }

    /** Android 12+ 需 [AlarmManager.canScheduleExactAlarms] 为 true */
    fun hasExactAlarmPermission(context: Context): Boolean {
        // Before Android 12 exact alarms need no runtime grant, so the check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        // If the service lookup or cast yields null, permission is treated as missing.
        val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return false
        return try {
            am.canScheduleExactAlarms()
        } catch (e: Throwable) {
            false
        }
    }

    fun connect(messageArrived: (String?, MqttMessage?) -> Unit, onConnected: (() -> Unit)?) {
        // Without a client from initialize, nothing is registered and no probe starts.
        client ?: run {
            TLog.d("AndroidMqttClient", "mqttClient 未初始化（可能缺少精确闹钟权限），跳过连接")
            return
        }
        TLog.d("AndroidMqttClient", "MQTT connect 开始")
        client?.setCallback(object : MqttCallback {
            override fun messageArrived(topic: String?, message: MqttMessage?) {
                TLog.d("AndroidMqttClient", "Receive message: $message from topic: $topic")
                // A message that arrives after disconnect has cleared the client is dropped.
                if (client == null) return
                // Exceptions from the caller's handler are logged and kept out of the client's
                // callback.
                try {
                    messageArrived.invoke(topic, message)
                } catch (t: Throwable) {
                    TLog.d("AndroidMqttClient", "messageArrived 处理异常: ${t.message}")
                }
            }

            // Loss is only logged here. subscribed stays true, so onConnected runs again only
            // after a fresh connect call.
            override fun connectionLost(cause: Throwable?) {
                TLog.d("AndroidMqttClient", "Connection lost $cause")
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                TLog.d("AndroidMqttClient", "deliveryComplete")
            }
        })

        // Only the user name and password are set; every other connect option keeps its Paho
        // default.
        val options = MqttConnectOptions().apply {
            setUserName("guest")
            val password = "guest".toCharArray()
            setPassword(password)
        }

        // 兜底探测：定时检查连接状态，连接成功回调未到达时也能开始订阅
        TLog.d("AndroidMqttClient", "MQTT connect 发起")
        // Cleared before the probe and the connect start, so a new connect call can fire
        // onConnected again.
        subscribed.set(false)
        // Kept in a field rather than captured, so disconnect can null it and stop a late success
        // callback or probe from invoking it.
        this@MqttConnectionManager.onConnected = onConnected
        probeCount = 0
        // Drops any probe chain left from an earlier connect, so only one loop runs at a time.
        mainHandler.removeCallbacks(probeRunnable)
        mainHandler.postDelayed(probeRunnable, 300L)

        try {
            client?.connect(options, null, object : IMqttActionListener {
                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    TLog.d("AndroidMqttClient", "Connection failure")
                }

                override fun onSuccess(token: IMqttToken?) {
                    TLog.d("AndroidMqttClient", "Connection success")
                    if (subscribed.compareAndSet(false, true)) {
                        TLog.d("AndroidMqttClient", "MQTT 连接成功（回调），开始订阅")
                        // Reads the field, so nothing runs if disconnect cleared it before the
                        // callback arrived.
                        this@MqttConnectionManager.onConnected?.invoke()
                    }
                }
            })
        } catch (e: MqttException) {
            TLog.d("AndroidMqttClient", "connect MqttException: ${e.message}")
        } catch (e: Exception) {
            TLog.d("AndroidMqttClient", "connect Exception: ${e.message}")
        }
    }

    /**
     * Builds an ongoing notification on the fixed channel; initialize hands it to the client as
     * the foreground-service notification.
     */
    fun buildForegroundNotification(context: Context): Notification {
        val channelId = "foreground_service_channel" //定义渠道ID
        val channelName: CharSequence = "Foreground Service" //定义渠道名称
        createNotificationChannel(context, channelId, channelName.toString())

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.gacha_icon_v4_launcher_new)
            .setContentTitle("服务运行中")
            .setContentText("前台服务正在运行")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .build()
    }

    fun createNotificationChannel(context: Context, channelId: String, channelName: String) {
        // Notification channels exist only from Android 8.0, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  //判断如果系统版本>=8.0
            val channel: NotificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                ContextCompat.getSystemService(context, Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 创建 MQTT 客户端；缺少精确闹钟权限时跳过。
     */
    fun initialize(context: Context) {
        // The broker is chosen the way the server is (SPUtils, as ApiService.changeServiceUrl keeps "SERVER_URL").
        val serverUri = SPUtils.getInstance().getString(context, "MQTT_SERVER_URL", "tcp://mqtt-prod.vendor.example:1883")
        gachaRuncatching {
            if (!hasExactAlarmPermission(context)) {
                TLog.d("AndroidMqttClient", "缺少精确闹钟权限，跳过 MQTT 初始化")
            } else {
                // The client is created only on the permission branch; otherwise it stays null,
                // and connect, subscribe and unsubscribe do nothing.
                client = MqttAndroidClient(
                    /* context = */ context,
                    /* serverURI = */ serverUri,
                    /* clientId = */ "kotlin_client_"+GachaApplication.getInstance()?.getBase64Mac()
                )
                TLog.d("AndroidMqttClient", " MQTT 初始化, serverURI="+serverUri)
                // 前台服务仅 O+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TLog.d("AndroidMqttClient", " MQTT 初始化开启服务")
                    // Uses notification id 1 for the foreground service.
                    client?.setForegroundService(buildForegroundNotification(context), 1)
                }
            }
        }
    }

    fun disconnect() {
        // Returns at once if initialize never created a client or the client was already released.
        val c = client ?: return
        TLog.d("AndroidMqttClient", "MQTT release 开始")
        // Stops the probe first, so it cannot fire onConnected for a client that is being torn
        // down.
        mainHandler.removeCallbacks(probeRunnable)
        onConnected = null
        client = null // 置空后，已到达的消息回调不再处理
        // 断开完成（或失败）后再反注册资源
        val releaseBlock: () -> Unit = {
            try {
                c.unregisterResources()
            } catch (e: Exception) {
                TLog.d("AndroidMqttClient", "release unregisterResources exception: ${e.message}")
            }
        }
        try {
            // The disconnect is asynchronous. Resources are unregistered in both outcomes, so the
            // client's service binding is released even when the disconnect fails.
            c.disconnect(null, object : IMqttActionListener {
                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    TLog.d("AndroidMqttClient", "Release: disconnect failed, force release resources")
                    releaseBlock()
                }

                override fun onSuccess(token: IMqttToken?) {
                    TLog.d("AndroidMqttClient", "Released: disconnected")
                    releaseBlock()
                }
            })
        } catch (e: Exception) {
            TLog.d("AndroidMqttClient", "release disconnect exception: ${e.message}")
            // If disconnect throws before any callback, resources are released right away.
            releaseBlock()
        }
    }

    // 订阅 Topic
    fun subscribe(topic: String, qos: Int = 1) {
        TLog.d("AndroidMqttClient", "MQTT subscribe 开始 topic=$topic")
        try {
            // Does nothing when the client is null. The result is only logged, and the caller gets
            // no success signal.
            client?.subscribe(topic, qos, null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {
                    TLog.d("AndroidMqttClient", "Subscribed to $topic")
                }

                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    TLog.d("AndroidMqttClient", "Failed to subscribe $topic")
                }
            })
        } catch (e: Exception) {
            TLog.d("AndroidMqttClient", "subscribe Exception: ${e.message}")
        }
    }

    fun unsubscribe( topic: String, listener: ((Boolean) -> Unit)? = null) {
        try {
            // When the client is null, this call is skipped and the listener is never invoked.
            client?.unsubscribe(topic, null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {
                    TLog.d("AndroidMqttClient", "Unsubscribed to $topic")
                    listener?.invoke(true)
                }

                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    TLog.d("AndroidMqttClient", "Failed to unsubscribe $topic")
                    listener?.invoke(false)
                }
            })
        } catch (e: Exception) {
            TLog.d("AndroidMqttClient", "unsubscribe Exception: ${e.message}")
            // A synchronous error reports false, just like an asynchronous failure.
            listener?.invoke(false)
        }
    }
}
