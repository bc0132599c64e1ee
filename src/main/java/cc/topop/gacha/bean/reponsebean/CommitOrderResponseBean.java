/*
 * Groups an order id, a postage amount and a PlaceOrderResponse payment object; the ints default
 * to 0 and the payment to null until set.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.responsebean.PlaceOrderResponse;

public class CommitOrderResponseBean {

    private int id;
    /**
     * Held by reference, so callers see whatever object was last passed to setPayment, with no
     * copy made.
     */
    private PlaceOrderResponse payment;
    private int postage;

    public int getId() {
        return id;
    }

    public PlaceOrderResponse getPayment() {
        return payment;
    }

    public int getPostage() {
        return postage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayment(PlaceOrderResponse payment) {
        this.payment = payment;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }
}
