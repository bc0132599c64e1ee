/*
 * Receives WeChat SDK callbacks and republishes them on RxBus as ShareSdkResult codes. onCreate
 * hands the launching intent to the application's WeChat API with this activity as handler, which
 * leads to onReq or onResp. onResp picks a code from the error code and response type, posts it,
 * logs and closes the activity.
 */
package cc.topop.gacha.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private val tag = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application instance or its wxApi is null, no callback runs, and since finish is
        // called only from onResp the activity then stays open.
        GachaApplication.instance?.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        TLog.d("wx_req", "req = $req")
    }

    /**
     * Error codes outside the four handled below post nothing but still reach the log and finish.
     */
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                if (RESP_TYPE_AUTH == resp.type) {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.shareSuccessCode))
                } else {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.sendFailedCode))
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                if (RESP_TYPE_AUTH == resp.type) {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.shareSuccessCode))
                } else {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.sendFailedCode))
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (RESP_TYPE_AUTH == resp.type) {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.shareCancelCode))
                } else {
                    RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.authDeniedCode))
                }
            }
            BaseResp.ErrCode.ERR_OK -> {
                when {
                    // A successful share also posts the raw response after the ShareSdkResult, so
                    // subscribers to BaseResp receive it. Success with a type other than
                    // RESP_TYPE_SHARE or RESP_TYPE_AUTH posts nothing.
                    resp.type == RESP_TYPE_SHARE -> {
                        RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.unknownCode))
                        RxBus.getDefault()?.post(resp)
                    }
                    resp.type == RESP_TYPE_AUTH -> {
                        RxBus.getDefault()?.post(ShareSdkResult(ShareSdkResult.authSuccessCode))
                    }
                }
            }
        }
        TLog.d("wx_resp", "resp type = ${resp.type} ,resp.errCode = ${resp.errCode}")
        finish()
    }

    /**
     * These are compared against resp.type; in the error branches any type other than
     * RESP_TYPE_AUTH takes the else path.
     */
    companion object {
        private val RESP_TYPE_SHARE = 1

        private val RESP_TYPE_AUTH = 2
    }
}
