/*
 * Pairs a verification result state with the activity and session that the verified reservation
 * belongs to.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.ExhibitionVerifyResultState

data class ExhibitionSessionVerifyResponse(
    val verify_result: ExhibitionVerifyResultState,
    val reservation_activity: ExhibitionInfoActivity,
    val reservation_session: ExhibitionInfoSession
)
