package cc.topop.gacha.bean.reponsebean;

/**
 * id and postage are boxed Long values and may be null. Unboxing a null one throws
 * NullPointerException.
 */
public final class PayOrderResponse {


    private Long id;
    private PlaceOrderResponseBean payment;
    private Long postage;


    public final Long getId() {
        return id;
    }


    public final PlaceOrderResponseBean getPayment() {
        return payment;
    }


    public final Long getPostage() {
        return postage;
    }



    public final void setId(Long id) {
        this.id = id;
    }


    public final void setPayment(PlaceOrderResponseBean payment) {
        this.payment = payment;
    }


    public final void setPostage(Long postage) {
        this.postage = postage;
    }



}
