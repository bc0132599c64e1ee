/*
 * Wraps a possibly null listing detail in a response.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaDealDetailResponse (
    val detail: BradeLiaDealDetail?
)
