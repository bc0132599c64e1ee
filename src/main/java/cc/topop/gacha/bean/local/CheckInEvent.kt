/*
 * Immutable event holding whether check-in happened; equality compares only that flag.
 */
package cc.topop.gacha.bean.local

data class CheckInEvent(val isCheckIn: Boolean)
