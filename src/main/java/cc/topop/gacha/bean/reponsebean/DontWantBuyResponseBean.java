/*
 * Carries one total_worth int, which reads 0 until setTotal_worth is called.
 */
package cc.topop.gacha.bean.reponsebean;

public class DontWantBuyResponseBean {
    private int total_worth;

    public int getTotal_worth() {
        return total_worth;
    }

    public void setTotal_worth(int total_worth) {
        this.total_worth = total_worth;
    }
}
