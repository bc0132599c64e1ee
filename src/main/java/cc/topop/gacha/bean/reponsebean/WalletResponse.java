/*
 * Wraps the list of Wallet log entries. The list is null until set.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class WalletResponse {

	private List<Wallet> wallet_logs;

	public final List<Wallet> getWallet_logs() {
		return wallet_logs;
	}

	public final void setWallet_logs(List<Wallet> wallet_logs) {
		this.wallet_logs = wallet_logs;
	}
}
