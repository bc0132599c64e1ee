/*
 * Holds a session's nullable counts of reservations and verified entries.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionActivitySessionResponse(
        val reservation_num: Int?,
        val verified_num: Int?
)
