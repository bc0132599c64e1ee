/*
 * Carries whether scanning a code to get a card succeeded.
 */
package cc.topop.gacha.bean.local

data class ScanCodeGetCardResult(val success: Boolean)
