/*
 * Immutable result holding a message and two non-null integer codes.
 */
package cc.topop.gacha.bean.responsebean

data class AdResultResponse(
        val msg: String,
        val code: Int,
        val ret: Int
)
