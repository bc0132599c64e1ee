/*
 * Wraps a single non-null code string for a third-party auth request.
 */
package cc.topop.gacha.bean.requestbean

data class ThirdAuthRequest(val code: String)
