/*
 * Wraps the group entries of one response; the list may be null.
 */
package cc.topop.gacha.bean.responsebean

data class MineGroupOnResponse(
        val groups:List<MineGroupOn>?
)
