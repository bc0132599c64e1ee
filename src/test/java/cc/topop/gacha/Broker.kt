package cc.topop.gacha

import cc.topop.gacha.common.utils.SPUtils
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowAlarmManager
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * The MQTT broker the app's live pages talk to (app/mqtt/MqttConnectionManager): the served Moquette broker on
 * 127.0.0.1 (a free port, in memory), with the app's broker setting pointed at it the way the app keeps its server
 * choice (SPUtils "MQTT_SERVER_URL", read by MqttConnectionManager.initialize). The app makes its MQTT client only
 * once exact alarms are allowed: Android 14 lets an app that declares SCHEDULE_EXACT_ALARM use them once the user
 * allows it, and Robolectric answers false until told, so this allows them. Used as a rule, or by the start command.
 */
class Broker : ExternalResource() {
    private val server = Server()
    private val subscribed = ConcurrentHashMap.newKeySet<String>()
    lateinit var url: String
        private set

    /** Whether some client has subscribed to [topic]. */
    fun subscribed(topic: String) = topic in subscribed

    /** Publishes [json] on [topic] to the subscribed clients, as the backend does. */
    fun publish(topic: String, json: String) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
            .payload(Unpooled.copiedBuffer(json.toByteArray())).build(), "backend")
    }

    fun start() {
        val port = ServerSocket(0).use { it.localPort }
        server.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", port.toString())
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }), listOf(object : AbstractInterceptHandler() {
            override fun getID() = "test-subscriptions"
            override fun onSubscribe(msg: InterceptSubscribeMessage) { subscribed += msg.topicFilter }
            override fun onSessionLoopError(error: Throwable) {}
        }))
        url = "tcp://127.0.0.1:$port"
        SPUtils.getInstance().putString(GachaApplication.getContext(), "MQTT_SERVER_URL", url)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    fun stop() = server.stopServer()

    override fun before() = start()

    override fun after() = stop()
}
