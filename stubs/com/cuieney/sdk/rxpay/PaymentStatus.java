// Stand-in for RxPay (com.cuieney:rxpay-api) (com.cuieney.sdk.rxpay.PaymentStatus): the paid / not-paid result posted on the RxBus.
package com.cuieney.sdk.rxpay;

public class PaymentStatus {
    private boolean isStatus;

    public PaymentStatus(boolean isStatus) {
        this.isStatus = isStatus;
    }

    public boolean isStatus() {
        return isStatus;
    }

    public void setStatus(boolean status) {
        isStatus = status;
    }
}
