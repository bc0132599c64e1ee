/*
 * Hashes the string's UTF-8 bytes with MD5 and returns lowercase hex, or null if anything inside
 * runCatching throws.
 */
package cc.topop.gacha.common.expand

import java.nio.charset.Charset
import java.security.MessageDigest

fun String.toMd5(): String? {
    return kotlin.runCatching {
        val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray(Charset.forName("UTF-8")))
        StringBuilder(digest.size * 2).apply {
            digest.forEach {
                (it.toInt() and 0xFF).let { value->
                    if (value < 0x10) this@apply.append("0")
                    // Values below 0x10 get a leading zero first, so byte 0x0a becomes "0a" and
                    // every byte yields two characters.
                    this@apply.append(value.toString(16))
                }

            }
        }.toString()
    }.getOrNull()
}
