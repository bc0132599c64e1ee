package cc.topop.gacha.common.utils

import android.content.Context

/**
 * Reads text files shipped in the app's assets.
 */
class AssetUtil {

    /** The whole text of the asset, or "" when it can't be read. */
    fun getJson(context: Context?, fileName: String): String {
        if (context == null) return ""
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            TLog.e("AssetUtil", "getJson $fileName: ${e.message}")
            ""
        }
    }
}
