/*
 * Request carrying a box code and a payment trade number, both nullable.
 */
package cc.topop.gacha.bean.requestbean

data class CancelBraleLiaV2PayRequest( val box_code:String?,val pay_trade_no:String?)
