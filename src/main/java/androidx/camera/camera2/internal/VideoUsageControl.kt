/*
 * Keeps a video usage count in an AtomicInteger, so reads and resets are atomic across threads;
 * each reset to zero is also logged.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.w1_2
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

class VideoUsageControl(@JvmField val executor: Executor) {
    @JvmField
    val videoUsage: AtomicInteger = AtomicInteger(0)

    fun getVideoUsage(): Int {
        return videoUsage.get()
    }

    /**
     * Resets the video usage count to zero.
     */
    fun resetDirectly() {
        videoUsage.set(0)
        w1_2.a("VideoUsageControl", "resetDirectly: mVideoUsage reset!")
    }
}
