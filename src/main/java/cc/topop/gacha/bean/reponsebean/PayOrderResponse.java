/*
 * Carries an id, a payment bean of type PlaceOrderResponse and a postage, all as object references
 * so each can be null when absent.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.responsebean.PlaceOrderResponse;

public final class PayOrderResponse {


    /**
     * Boxed Long fields; unboxing a null id or postage throws NullPointerException.
     */
    private Long id;
    private PlaceOrderResponse payment;
    private Long postage;


    public final Long getId() {
        return id;
    }


    public final PlaceOrderResponse getPayment() {
        return payment;
    }


    public final Long getPostage() {
        return postage;
    }



    public final void setId(Long id) {
        this.id = id;
    }


    public final void setPayment(PlaceOrderResponse payment) {
        this.payment = payment;
    }


    public final void setPostage(Long postage) {
        this.postage = postage;
    }



}
