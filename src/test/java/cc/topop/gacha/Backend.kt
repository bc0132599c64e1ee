package cc.topop.gacha

import android.os.Looper
import app.user.UserSession
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.check.CheckApkVersionUtils
import cc.topop.gacha.data.http.ApiService
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A test's backend: the stand-in server (stubs/server) on a fresh data folder, with the app's server choice
 * pointed at it the way the app keeps it (ApiService.changeServiceUrl, read back by environment.init()), and so is
 * the update check's CDN address (CheckApkVersionUtils.changeQiNiuApkBaseUrl).
 */
class Backend : ExternalResource() {
    private val folder = TemporaryFolder()
    lateinit var server: StubServer
        private set

    /** The server answers `METHOD path` (query aside) with this JSON from now on. */
    fun answer(method: String, path: String, json: String) {
        File(folder.root, "$method$path.json").apply { parentFile!!.mkdirs() }.writeText(json)
    }

    /** The server answers `path` (query aside; when no JSON answer is set for it) with these bytes, as it serves a
     *  file its data holds: an image, say. */
    fun serve(path: String, bytes: ByteArray) {
        File(folder.root, path.removePrefix("/")).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
    }

    /** The requests the server got so far, as "METHOD path?query body". */
    fun requests(): List<String> = server.log()

    /** Runs the main looper until [done] holds (the app's requests answer on other threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    override fun before() {
        folder.create()
        server = StubServer(folder.root.toPath())
        ApiService.changeServiceUrl(server.url())
        ApiService.environment.init()
        CheckApkVersionUtils.changeQiNiuApkBaseUrl(server.url())
    }

    override fun after() {
        // the app's activity stack is static: a screen a test leaves open would change what the next test's screens start
        AppActivityManager.getAppManager().finishAllActivity()
        // so is the signed-in user: UserSession keeps it in memory, and the next test starts signed out
        UserSession.setUser(null)
        server.close()
        folder.delete()
    }
}
