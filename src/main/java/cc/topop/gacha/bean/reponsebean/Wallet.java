/*
 * Holds one wallet log entry: action, amount, creation time, id, type and owner id.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.enumtype.WalletActionType;

public final class Wallet {

	private WalletActionType action;
	/**
	 * All numeric fields are boxed, so each stays null until set. Unboxing a null, for example
	 * assigning getAmount() to an int, throws NullPointerException.
	 */
	private Integer          amount;
	private Long             create_at;
	private Long             id;
	private Integer          type;
	/**
	 * Held as a String here, while ThirdLoginResponseBean holds user_id as a long.
	 */
	private String           user_id;

	public final WalletActionType getAction() {
		return action;
	}

	public final Integer getAmount() {
		return amount;
	}

	public final Long getCreate_at() {
		return create_at;
	}

	public final Long getId() {
		return id;
	}

	public final Integer getType() {
		return type;
	}

	public final String getUser_id() {
		return user_id;
	}

	public final void setAction(WalletActionType action) {
		this.action = action;
	}

	public final void setAmount(Integer amount) {
		this.amount = amount;
	}

	public final void setCreate_at(Long create_at) {
		this.create_at = create_at;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setType(Integer type) {
		this.type = type;
	}

	public final void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
