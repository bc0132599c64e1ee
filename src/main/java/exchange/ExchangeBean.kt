package exchange

/**
 * Equality, hashCode and copy come from the data class; toString lists the same fields in
 * declaration order.
 */
data class ExchangeBean(
        val gold: Int,
        val points: Int,
        val purchase_limit: Int,
        val residue: Int,
        val redeemCount: Int
) {
    override fun toString() = "ExchangeBean(gold=$gold, points=$points, purchase_limit=$purchase_limit, residue=$residue, redeemCount=$redeemCount)"

}
