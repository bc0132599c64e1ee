/*
 * Carries a nullable url and target_uri, with url defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class GachaCollect(val url: String? = null, val target_uri: String?)
