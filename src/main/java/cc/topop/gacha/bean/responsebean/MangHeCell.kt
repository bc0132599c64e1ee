/*
 * One cell of a box: a fixed id and user, plus a status that can be reassigned.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.CellStatus

data class MangHeCell(
    val id: Long, var status: CellStatus?, val user: User?
)
