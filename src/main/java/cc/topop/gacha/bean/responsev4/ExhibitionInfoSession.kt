/*
 * Describes one reservation session: its capacity, its count and the user's reservation state,
 * checked through small predicates.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState

data class ExhibitionInfoSession(
    val session_id: Long,
    val session_name: String?,
    val reservation_limit: Int?,
    val reservation_num: Int?,
    val user_reservation_state: ExhibitionUserReservationState?
) {
    /**
     * Full only with a positive limit and a known count at or above it, e.g. limit 50 and num 50
     * gives true; a null or zero limit never counts as full.
     */
    fun isReservedFull(): Boolean {
        return reservation_limit != null
                && reservation_limit > 0
                && reservation_num != null
                && reservation_num >= reservation_limit
    }

    fun isReserved(): Boolean {
        return user_reservation_state == ExhibitionUserReservationState.Exhibition_Have_Already_Reserved
    }

    fun isCancelled(): Boolean {
        return user_reservation_state == ExhibitionUserReservationState.Exhibition_Cancelled
    }

    fun isNotReserved(): Boolean {
        return user_reservation_state == ExhibitionUserReservationState.Exhibition_No_Appointment
    }
}
