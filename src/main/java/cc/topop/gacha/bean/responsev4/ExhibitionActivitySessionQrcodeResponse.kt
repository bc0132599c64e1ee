/*
 * Pairs a nullable session QR code string with the user's reservation state.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState

data class ExhibitionActivitySessionQrcodeResponse(
        val qrcode: String?,
        val user_reservation_state: ExhibitionUserReservationState
)
