package cc.topop.gacha.bean.requestbean

/**
 * Same as OrderInfoRequestBean without an address: only the ids of the items to order.
 */
data class OrderInfoNoAddressRequestBean(val ids: List<Long>)
