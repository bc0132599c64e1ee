package cc.topop.gacha.home

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets app time pass in frame-sized steps until [done] holds (at most 10 s of real time): the app's requests answer
 * on other threads, and the home tab re-posts its inset sizing until a layout pass has run, which a bare idle()
 * without the clock moving never lets happen.
 */
fun runUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return true
        Thread.sleep(16)
    }
    return done()
}
