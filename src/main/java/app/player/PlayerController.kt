package app.player

import android.content.Context

/**
 * Where the splash video is played from. The on-disk cache lives in player.PlayerController (ExoPlayer's
 * SimpleCache, for players told setNeedCached(true)), so no local proxy runs and a video keeps its own address.
 */
object PlayerController {
    fun getProxy(context: Context): PlayerController = this

    fun getProxyUrl(url: String?): String? = url
}
