/*
 * Immutable wrapper for one integer index; equality compares only that index.
 */
package cc.topop.gacha.bean.local

data class MainActivityIndex(val index: Int)
