/*
 * Response wrapper carrying an optional home layout, null when absent.
 */
package cc.topop.gacha.bean.responsebean

data class HomeLayoutResponse(
    val layout: HomeLayout?,
)
