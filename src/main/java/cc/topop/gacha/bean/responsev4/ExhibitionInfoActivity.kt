/*
 * Wraps an activity's sessions and finds which session, if any, the user reserved or cancelled.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState

data class ExhibitionInfoActivity(
    val activity_id: Long,
    val activity_name: String?,
    val sessions: ArrayList<ExhibitionInfoSession>? = null
) {
    /**
     * False when sessions is null or empty; true once any session is in the already-reserved
     * state.
     */
    fun isReserved(): Boolean {
        val matchSession = sessions?.find {
            it.user_reservation_state == ExhibitionUserReservationState.Exhibition_Have_Already_Reserved
        }
        return sessions?.isNotEmpty() == true && matchSession != null
    }

    /**
     * Returns the first matching session in list order, or null when none match or sessions is
     * null.
     */
    fun getReservedSessionOrCancelled(): ExhibitionInfoSession? {
        val matchSession = sessions?.find {
            it.user_reservation_state == ExhibitionUserReservationState.Exhibition_Have_Already_Reserved
                    || it.user_reservation_state == ExhibitionUserReservationState.Exhibition_Cancelled
        }
        return matchSession
    }
}
