package app.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The store channel the app was built for, read from the manifest's meta-data "UMENG_CHANNEL"
 * (the same value the statistics SDK reports). Null when the manifest names none.
 */
object ChannelUtils2 {

    private const val META_CHANNEL = "UMENG_CHANNEL"

    private var channel: String? = null

    fun getChannel(context: Context): String? {
        channel?.let { return it }
        channel = try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(META_CHANNEL)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return channel
    }
}
