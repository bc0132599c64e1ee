/*
 * Single callback with no arguments and no result.
 */
package cc.topop.gacha.common.callback

interface OnScrollTopListener {
    fun onScrollTop()
}
