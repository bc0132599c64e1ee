/*
 * Receives WeChat payment results and republishes them on the RxBus default bus as a
 * PaymentStatus, then closes itself. The API object is built from the WX_APPID metadata and
 * handles both the launching intent and later ones.
 */
package cc.topop.gacha.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cuieney.sdk.rxpay.PaymentStatus;
import com.cuieney.sdk.rxpay.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI  wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, com.cuieney.sdk.rxpay.wechatpay.WXPayWay.INSTANCE.getMetaData(this,"WX_APPID"));
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only errCode zero counts as paid; a cancel and every error post false.
        if (baseResp.errCode == 0) {
            RxBus.Companion.getDefault().post(new PaymentStatus(true));
        } else {
            RxBus.Companion.getDefault().post(new PaymentStatus(false));
        }
        // Finishes after posting, so this screen closes once the result is delivered.
        finish();
    }
}
