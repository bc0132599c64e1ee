/*
 * Scan outcome flag with optional scanned text, null unless supplied.
 */
package cc.topop.gacha.bean.local

data class ScanCodeResult(val success: Boolean, val text: String? = null)
