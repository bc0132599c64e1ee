/*
 * JPush message extras: two optional strings, key1 and key2, both defaulting to null.
 */
package cc.topop.gacha.bean.local

data class JpushMessageValue(
    val key1: String? = null,
    val key2: String? = null
)
