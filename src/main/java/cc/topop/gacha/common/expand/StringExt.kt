/*
 * Parses strings to Int or Long without throwing. Empty input yields null, and a parse failure is
 * logged through TLog and yields null, so "12a".toIntSafe() gives null.
 */
package cc.topop.gacha.common.expand

import android.text.TextUtils
import cc.topop.gacha.common.utils.TLog

private fun <T> String?.convertType(startSafe: () -> T): T? {
    if (TextUtils.isEmpty(this)) return null
    return runCatching {
        startSafe()
    }.onFailure {
        TLog.e("TAG", "convertType onFailure Throwable = ${it.message}")
    }.getOrNull()
}

fun String.toIntSafe() = this.convertType { this.toInt() }

fun String.toLongSafe() = this.convertType { this.toLong() }
