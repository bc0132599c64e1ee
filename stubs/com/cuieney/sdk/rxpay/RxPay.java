// Stand-in for RxPay (com.cuieney:rxpay-api) (com.cuieney.sdk.rxpay.RxPay): starts an Alipay or WeChat payment and
// answers whether it was paid. No payment app runs here, so every request answers unpaid (false).
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import org.json.JSONObject;

import io.reactivex.Flowable;

public class RxPay {
    private final Activity activity;

    public RxPay(Activity activity) {
        this.activity = activity;
    }

    public Flowable<Boolean> requestAlipay(String orderInfo) {
        return Flowable.just(false);
    }

    public Flowable<Boolean> requestWXpay(JSONObject json) {
        return Flowable.just(false);
    }
}
