/*
 * Classifies a link string by keyword and pairs the type with the link's last path segment, giving
 * null if parsing throws.
 */
package app.utils

import android.net.Uri

fun String.parseLinkType(): Pair<String, String>? {
    return runCatching {
        val mLink = Uri.parse(this)
        // The first match wins, tested on the whole string.
        when {
            this.contains("manghe") -> {
                "manghe" to mLink.lastPathSegment
            }
            this.contains("shop") -> {
                "shop" to mLink.lastPathSegment
            }
            this.contains("machine") -> {
                "machine" to mLink.lastPathSegment
            }
            else -> {
                "other" to mLink.lastPathSegment
            }
        }
    }.getOrNull()
}
