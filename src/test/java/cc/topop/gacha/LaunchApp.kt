package cc.topop.gacha

import android.app.Activity
import android.content.Intent
import android.os.Looper
import cc.topop.gacha.common.utils.check.CheckApkVersionUtils
import cc.topop.gacha.data.http.ApiService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * Run by StartApp (not a unit test): starts the activity named by -Dstart.activity in the app the manifest
 * describes, then follows the activities it starts in turn (as Android would, at most -Dstart.hops), letting
 * -Dstart.wait seconds of app time pass on each screen; prints the last screen's view tree and saves a screenshot.
 * -Dstart.data=<folder> starts the stand-in backend (stubs/server) on that data folder and stores its address as the
 * app's server choice (ApiService.changeServiceUrl; SplashActivity's ApiService.environment.init() reads it back) and
 * as the update check's CDN address (CheckApkVersionUtils.changeQiNiuApkBaseUrl), and with it an MQTT broker
 * (Broker: Moquette on 127.0.0.1, the app's broker setting pointed at it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test fun start() {
        val ctx = RuntimeEnvironment.getApplication()
        println("application: ${ctx.javaClass.name}")
        val data = System.getProperty("start.data", "")
        val server = if (data.isBlank()) null else StubServer(File(data).toPath())
        if (server != null) {
            ApiService.changeServiceUrl(server.url())
            CheckApkVersionUtils.changeQiNiuApkBaseUrl(server.url())
            println("stand-in server: ${server.url()} on $data")
        }
        val broker = if (server == null) null else Broker().apply { start(); println("MQTT broker: $url") }
        var intent = Intent(Intent.ACTION_MAIN).setClassName(ctx, System.getProperty("start.activity")!!)
        val extras = System.getProperty("start.extras", "")
        if (extras.isNotBlank()) extras.split(',').forEach {
            val kv = it.split('=', limit = 2)
            intent.putExtra(kv[0].trim(), kv.getOrElse(1) { "" })
        }
        val wait = Duration.ofMillis((System.getProperty("start.wait", "3").toDouble() * 1000).toLong())
        var hops = System.getProperty("start.hops", "5").toInt()
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // as on a device, the shown window gets the focus (AdverActivity goes on from onWindowFocusChanged)
            activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get()
            // the app's requests and timers run on other threads in real time: let real time pass too
            val end = System.nanoTime() + wait.toNanos()
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            println("activity: ${cls.name}" + if (activity.isFinishing) " (finished)" else "")
            val next = shadowOf(activity).nextStartedActivity ?: break
            if (next.component == null || hops-- <= 0) { println("it starts next: $next"); break }
            intent = next
        }
        print(Screens.tree(activity.window.decorView))
        val out = File(System.getProperty("start.screenshot", "target/screenshots/start.png"))
        Screens.save(activity, out)
        println("screenshot: ${out.absolutePath}")
        server?.log()?.forEach { println("server got: $it") }
        server?.close()
        broker?.stop()
    }
}
