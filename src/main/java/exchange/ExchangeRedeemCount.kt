/*
 * Holds a single mutable count, so callers can update it in place.
 */
package exchange

data class ExchangeRedeemCount(var count:Int)
