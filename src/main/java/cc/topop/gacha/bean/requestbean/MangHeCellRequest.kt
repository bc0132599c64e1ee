/*
 * Carries one nullable id as a request body.
 */
package cc.topop.gacha.bean.requestbean

data class MangHeCellRequest(
    val id: Long?
)
