/*
 * Holds one int fee, which stays 0 under the no-argument constructor.
 */
package cc.topop.gacha.bean.requestbean;

public class PlaceOrderRequestBean {
    private int fee;

    public PlaceOrderRequestBean() {
    }

    public PlaceOrderRequestBean(int fee) {

        this.fee = fee;
    }
}
