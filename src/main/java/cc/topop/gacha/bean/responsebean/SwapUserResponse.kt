/*
 * Response wrapper whose products list may be null.
 */
package cc.topop.gacha.bean.responsebean

data class SwapUserResponse(val products: List<SwapUser>?)
