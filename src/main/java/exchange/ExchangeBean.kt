/*
 * Immutable holder for five exchange figures; toString renders every field by name.
 */
package exchange

data class ExchangeBean(
        val gold: Int,
        val points: Int,
        val purchaseLimit: Int,
        val residue: Int,
        val redeemCount: Int
) {
    override fun toString() = "ExchangeBean(gold=$gold, points=$points, purchaseLimit=$purchaseLimit, residue=$residue, redeemCount=$redeemCount)"

}
