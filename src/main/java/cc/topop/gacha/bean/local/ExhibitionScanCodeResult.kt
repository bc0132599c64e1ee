/*
 * Carries a scan outcome as a success flag plus optional text, which is null unless given.
 */
package cc.topop.gacha.bean.local

data class ExhibitionScanCodeResult(val success: Boolean, val text: String? = null)
