/*
 * Immutable data holder for one trade number string, compared by value.
 */
package cc.topop.gacha.bean.local

data class DirectBuyCallBackData(val tradeNo: String)
