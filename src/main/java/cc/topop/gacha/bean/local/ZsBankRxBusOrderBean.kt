package cc.topop.gacha.bean.local

/**
 * Posted on the RxBus when the bank app reports a finished payment for orderNo.
 */
data class ZsBankRxBusOrderBean(val orderNo: String)
