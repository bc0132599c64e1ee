/*
 * The request body giving the quantity of items to exchange.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeRequest(val quantity: Int)
