package cc.topop.gacha.common.utils

/**
 * Names for downloaded files.
 */
object DownLoadUtils {

    /**
     * The file name a download from this url is saved under: the url's last path segment (without
     * query or fragment) with every character outside letters, digits, '.', '_' and '-' turned into
     * '_'. An url with no usable segment gets the md5 of the whole url.
     */
    @JvmStatic
    fun getSafeFileName(url: String): String {
        val path = url.substringBefore('?').substringBefore('#')
        val segment = path.substringAfterLast('/')
        val safe = segment.replace(Regex("[^A-Za-z0-9._-]"), "_")
        return if (safe.isEmpty() || safe.all { it == '.' || it == '_' }) DecripUtil.md5(url) else safe
    }
}
