/*
 * Response wrapper. Machines may be null, so callers must handle a missing list.
 */
package cc.topop.gacha.bean.responsebean

data class SwapShopResponse(val machines: List<SwapShopProduct>?)
