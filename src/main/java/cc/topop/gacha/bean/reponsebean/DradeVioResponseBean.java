/*
 * Holds several commission figures, a redeem value and two flags for showing cash and gold
 * withdrawal. Each accessor reads or writes one field directly, with no checks.
 */
package cc.topop.gacha.bean.reponsebean;

public final class DradeVioResponseBean {

    /**
     * The int commission fields and redeem default to 0 when unset, unlike the two flags below.
     */
    private int available_commission;
    private int current_commission;
    private int last_commission;
    private int redeem;
    /**
     * Both show flags start true through their initialisers, so they stay true unless a setter is
     * explicitly called with false.
     */
    private boolean show_withdraw_cash = true;
    private boolean show_withdraw_gold = true;
    private int total_commission;
    private int year_commission;

    public final int getAvailable_commission() {
        return available_commission;
    }

    public final int getCurrent_commission() {
        return current_commission;
    }

    public final int getLast_commission() {
        return last_commission;
    }

    public final int getRedeem() {
        return redeem;
    }

    /**
     * The boolean getters use the get prefix rather than is, so code looking these values up by
     * name must use getShow_withdraw_cash and getShow_withdraw_gold.
     */
    public final boolean getShow_withdraw_cash() {
        return show_withdraw_cash;
    }

    public final boolean getShow_withdraw_gold() {
        return show_withdraw_gold;
    }

    public final int getTotal_commission() {
        return total_commission;
    }

    public final int getYear_commission() {
        return year_commission;
    }

    public final void setAvailable_commission(int available_commission) {
        this.available_commission = available_commission;
    }

    public final void setCurrent_commission(int current_commission) {
        this.current_commission = current_commission;
    }

    public final void setLast_commission(int last_commission) {
        this.last_commission = last_commission;
    }

    public final void setRedeem(int redeem) {
        this.redeem = redeem;
    }

    public final void setShow_withdraw_cash(boolean show_withdraw_cash) {
        this.show_withdraw_cash = show_withdraw_cash;
    }

    public final void setShow_withdraw_gold(boolean show_withdraw_gold) {
        this.show_withdraw_gold = show_withdraw_gold;
    }

    public final void setTotal_commission(int total_commission) {
        this.total_commission = total_commission;
    }

    public final void setYear_commission(int year_commission) {
        this.year_commission = year_commission;
    }
}
