/*
 * Holds an int id, an int postage and a payment object of type InDistinctResponse. The ints read 0
 * and payment reads null until they are set.
 */
package cc.topop.gacha.bean.responsebean;

public class CommitOrderResponseBean {
    private int id;
    private int postage;
    private InDistinctResponse payment;

    public int getId() {
        return id;
    }

    public int getPostage() {
        return postage;
    }

    public InDistinctResponse getPayment() {
        return payment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayment(InDistinctResponse payment) {
        this.payment = payment;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }
}
