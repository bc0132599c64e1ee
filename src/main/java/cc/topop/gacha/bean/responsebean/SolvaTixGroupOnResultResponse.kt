/*
 * Response holding a single MineGroupOn in its group field.
 */
package cc.topop.gacha.bean.responsebean

data class SolvaTixGroupOnResultResponse(
    val group: MineGroupOn
)
