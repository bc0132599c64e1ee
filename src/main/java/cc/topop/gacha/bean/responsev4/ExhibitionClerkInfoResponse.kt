/*
 * Pairs nullable exhibition info with a flag for exhibition clerk status.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionClerkInfoResponse(
        val exhibition: ExhibitionInfoResponse?,
        val is_exhibition_clerk: Boolean
)
