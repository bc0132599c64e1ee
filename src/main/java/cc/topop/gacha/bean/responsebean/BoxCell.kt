/*
 * Immutable cell value holding image, status, user and id, all nullable.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.CellStatus

data class BoxCell(
    val image: String?, val status: CellStatus?, val user: User?, val id: Long?
)
