/*
 * Popup result with two flags defaulting to false and a required, nullable prizes value.
 */
package cc.topop.gacha.bean.responsebean

data class UserNewerPopupResponse(val is_cycle_newer: Boolean = false, val is_resend_prizes: Boolean = false, val prizes: NewerPrize?)
