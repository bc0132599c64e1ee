/*
 * Bridges the app to the cmbapi payment SDK and has no layout of its own. onCreate creates the
 * API, handles the incoming intent, and starts payment for the order number passed as an extra.
 * Replies from the bank app arrive through onNewIntent or onActivityResult, and handleIntent
 * routes both to onResp. A successful reply is parsed with Gson; its order number is posted on
 * RxBus and returned to the caller as the activity result, and then the activity closes.
 */
package cc.topop.gacha.ui.brivitix.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import cc.topop.gacha.bean.local.ZsBankPayCMBRespMsgBean
import cc.topop.gacha.bean.local.ZsBankRxBusOrderBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils

class EmptyZsBankResultActivity : AppCompatActivity(), cmbapi.CMBEventHandler {
    var tag =EmptyZsBankResultActivity::class.java.name
    private var payApi: cmbapi.CMBApi? = null
    private var gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 API，可在Activity onCreate时完成，多次使用（onNewIntent）仅需要调用一次
        payApi = cmbapi.CMBApiFactory.createCMBAPI(this, "")

        // 处理招行APP 回传信息
        payApi?.handleIntent(intent, this)

        // 立即支付
        val orderId = intent.getStringExtra("JUMP_EMPTY_ZS_BANK_RESULT")
        // Without the JUMP_EMPTY_ZS_BANK_RESULT extra no payment request is sent, and the activity
        // only handles callbacks.
        if (orderId != null) {
            startPay(orderId)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent when the running activity is
        // reused for the reply.
        setIntent(intent)
        payApi?.handleIntent(intent, this)
    }

    override fun onResp(result: cmbapi.CMBResponse?) {
        // Only respCode 0 counts as success. A null result or any other code is logged and shown
        // as a payment failure toast.
        if (result != null && result.respCode == 0) {
            // 完成支付
            TLog.e(tag, "" + result.respMsg)
            val respMSg: ZsBankPayCMBRespMsgBean =
                    gson.fromJson(result.respMsg, ZsBankPayCMBRespMsgBean::class.java)

            // If noticeData or orderNo is missing, nothing is posted and the activity stays open.
            respMSg.noticeData?.orderNo?.apply {
                RxBus.default?.post(ZsBankRxBusOrderBean(this))
                finishWithOrderId(this)
            }
        } else {
            TLog.e(tag, "" + result?.respMsg)
            ToastUtils.showShortToast("调用招商银行付款失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        payApi?.handleIntent(data, this)
        // A cancelled result closes this activity without calling setResult.
        if (resultCode == Activity.RESULT_CANCELED) {
            AppActivityManager.appManager.finishActivity(this@EmptyZsBankResultActivity)
        }
    }

    fun isPayReady(): Boolean {
        return payApi?.isCMBAppInstalled() ?: false
    }

    /**
     * 构造支付请求
     * @param orderNo 标识该订单的唯一订单号
     */
    private fun buildPayRequest(orderNo: String): cmbapi.CMBRequest {
        val request = cmbapi.CMBRequest()
        request.requestData = orderNo
        request.CMBJumpAppUrl = Constants.Zs_BANK_INFO.getJumpUrlBankScheme()
        //用于H5页面跳APP的scheme
        request.CMBH5Url = Constants.Zs_BANK_INFO.getJumpUrlH5BankScheme()
        request.method = "pay"
        return request
    }

    /**
     * 调用支付
     * @param orderNo 唯一订单号
     */
    fun startPay(orderNo: String) {
        val payRequest = buildPayRequest(orderNo)
        try {
            payApi?.sendReq(payRequest)
        } catch (e: IllegalArgumentException) {
            ToastUtils.showShortToast(e.toString())
        }
    }

    fun finishWithOrderId(orderId :String){
        val intent = Intent()
        intent.putExtra("START_EMPTY_ZS_BANK_RESULT", orderId)
        // RESULT_FIRST_USER, with the order number under START_EMPTY_ZS_BANK_RESULT, lets the
        // caller tell a completed payment apart from a cancel.
        setResult(Activity.RESULT_FIRST_USER, intent)
        AppActivityManager.appManager.finishActivity(this@EmptyZsBankResultActivity)
    }

    override fun onResume() {
        super.onResume()
        if (isPayReady() == true) {
            AppActivityManager.appManager.finishActivity(this@EmptyZsBankResultActivity)
        }
    }

}
