/*
 * Wraps one SimpleExoPlayer. setup must run first, since every other call does nothing while the
 * player is null; setMediaUrl then prepares a URL without starting it, and play, pause and volume
 * act on it. A size listener keeps videoRatio current and resizes the view registered with
 * setWidthHeightWrap, whether the size arrives before or after registration. After release a new
 * setup is needed. The disk cache is one per process, shared by all instances.
 */
package player

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoSize
import java.io.File

/**
 * The ExoPlayer behind GachaPlayerView: plays one URL, optionally through an on-disk cache so a
 * video already seen (the splash video) plays without the network.
 */
class PlayerController {

    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * Display width over height including pixel aspect; stays 0 until a size with non-zero height
     * is reported.
     */
    private var videoRatio: Float = 0f
    private var wrapView: View? = null
    private var wrapWidth: Int = 0

    fun setup(playerView: PlayerView, context: Context) {
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // A zero height would make the float division infinite or NaN.
                if (videoSize.height > 0) {
                    // Pixel aspect corrects non-square pixels: 1440x1080 with ratio 4/3 gives 1920
                    // / 1080, about 1.78.
                    videoRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                    applyWrap()
                }
            }
        })
        playerView.player = exoPlayer
        // No playback controls are shown; playback is driven only through this class.
        playerView.useController = false
        this.playerView = playerView
        this.player = exoPlayer
    }

    fun setMediaUrl(context: Context, url: String, needCached: Boolean) {
        val exoPlayer = player ?: return
        val mediaItem = MediaItem.fromUri(url)
        // The cached path reads through the shared disk cache and goes to the network only on a
        // miss.
        if (needCached) {
            val factory = CacheDataSource.Factory()
                .setCache(cache(context))
                .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
            exoPlayer.setMediaSource(ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem))
        } else {
            exoPlayer.setMediaItem(mediaItem)
        }
        // prepare loads the media, but playWhenReady false keeps it paused until play is called.
        exoPlayer.playWhenReady = false
        exoPlayer.prepare()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    /**
     * 0 when no player exists, the same as muted.
     */
    fun getVolume(): Float = player?.volume ?: 0f

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * Width over height of the video, 0 until its size is known.
     */
    fun getVideoRatio(): Float = videoRatio

    /**
     * Gives view the width and, once the video's size is known, the height that keeps its ratio.
     */
    fun setWidthHeightWrap(view: View, width: Int) {
        wrapView = view
        wrapWidth = width
        applyWrap()
    }

    fun release() {
        // The view drops its player before release so it never holds a released one.
        playerView?.player = null
        player?.release()
        player = null
        playerView = null
        wrapView = null
    }

    private fun applyWrap() {
        val view = wrapView ?: return
        // A view not yet given layout params is left alone.
        val params = view.layoutParams ?: return
        params.width = wrapWidth
        if (videoRatio > 0f) {
            // wrapWidth 1080 and ratio 1.5 give height 720; until the ratio is known only the
            // width is set.
            params.height = (wrapWidth / videoRatio).toInt()
        }
        // Reassigning the params makes the view request a new layout.
        view.layoutParams = params
    }

    companion object {
        /**
         * 200 MiB; above it the evictor drops the least recently used data.
         */
        private const val CACHE_SIZE = 200L * 1024 * 1024

        @Volatile
        private var simpleCache: SimpleCache? = null

        // One cache per process: SimpleCache locks its folder.
        @Synchronized
        private fun cache(context: Context): SimpleCache {
            // Built on the first cached play from the application context, so no activity is held,
            // and kept for the life of the process; nothing here releases it.
            return simpleCache ?: SimpleCache(
                File(context.applicationContext.cacheDir, "video_cache"),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                ExoDatabaseProvider(context.applicationContext)
            ).also { simpleCache = it }
        }
    }
}
