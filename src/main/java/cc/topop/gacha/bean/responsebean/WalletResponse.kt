/*
 * Holds a mutable, nullable list of wallet log entries that stays null until assigned.
 */
package cc.topop.gacha.bean.responsebean

class WalletResponse {

    var wallet_logs: List<Wallet>? = null
}
