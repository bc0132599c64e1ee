/*
 * Wraps a nullable list of WalletAction entries.
 */
package cc.topop.gacha.bean.responsebean

data class WalletActions(
        val actions: List<WalletAction>?
)
