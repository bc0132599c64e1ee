/*
 * Checks that a WeChat payment answer delivered to WXPayEntryActivity is posted as a PaymentStatus
 * on RxPay's bus, and that the screen then finishes. The test subscribes to the bus, writes a
 * successful PayResp into a Bundle, and lets the SDK's MMessageActV2.send start the activity, so
 * the Intent carries the extras the SDK adds. Robolectric records that start instead of running
 * it, and the recorded Intent is then used to build the activity.
 */
package cc.topop.gacha.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import cc.topop.gacha.wxapi.WXPayEntryActivity;
import com.cuieney.sdk.rxpay.PaymentStatus;
import com.cuieney.sdk.rxpay.RxBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's answer to a payment reaches the app through wxapi/WXPayEntryActivity, which posts it on RxPay's bus. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayAnswerTest {
    @Test public void weChatsPaymentAnswerIsPostedAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> posted = new ArrayList<>();
        // Subscribes before the screen is built, so a status posted during its setup is caught.
        // Each status adds its flag to the list.
        Disposable listening = RxBus.Companion.getDefault().toFlowable(PaymentStatus.class).subscribe(s -> posted.add(s.isStatus()));
        // WeChat starts the screen through its SDK's channel: the answer's bundle, WeChat's token and the checksum
        // (the answer "paid" is set here, in test code)
        PayResp resp = new PayResp();
        // ERR_OK marks success, which must arrive on the bus as true.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx0001";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app, args);
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(WXPayEntryActivity.class, started).setup().get();
        // Disposed before asserting, so the list holds exactly the posts made during setup, and
        // exactly one is expected.
        listening.dispose();
        assertEquals(List.of(true), posted);
        assertTrue(screen.isFinishing());
    }
}
