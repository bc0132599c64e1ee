/*
 * Starts the UnionPay payment control for the transaction number in the intent's "tn" extra. It
 * then turns the control's reply into a PayResult for the shared PayResultDispatcher. onCreate
 * launches the payment, and onActivityResult reads the reply, dispatches a result and closes the
 * activity.
 */
package cc.topop.uppay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.unionpay.UPPayAssistEx
import java.lang.ref.WeakReference
import org.json.JSONObject
import payment.PayLog
import payment.PayResult
import payment.PayResultDispatcher
import payment.UnionPayConfig

class UnionPayActivity : Activity() {
    private val TAG = "UnionPayActivity"
    private var activityRef: WeakReference<Context>? = null

    /**
     * Hands the context, the transaction number and UnionPayConfig.paySysType to
     * UPPayAssistEx.startPay, with the other two arguments passed as null.
     */
    private fun startUnionPay(context: Context?, tn: String) {
        UPPayAssistEx.startPay(context, null, null, tn, UnionPayConfig.paySysType)
    }

    /**
     * finish runs on every path, so any reply closes the activity. A reply whose resultCode is not
     * RESULT_OK dispatches nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //通过UPPayAssistEx 银联控件返回结果，然后进行相关的处理
        if (resultCode == RESULT_OK) {
            // 支付控件返回字符串:success、fail、cancel
            //     分别代表: 支付成功，支付失败，支付取消
            if (data != null) {
                val str = data.extras?.getString("pay_result")
                // The match ignores case, so "SUCCESS" also passes. A null str matches none of the
                // three words, because Kotlin's nullable equals is false against a non-null
                // string, so it falls to the unknown branch.
                if (str?.equals("success", true) == true) {
                    // This local hides the Intent parameter for the rest of this block.
                    val data = data.extras?.getString("result_data")
                    Log.d(PayLog.getTag(), "pay success -> data [$data]")
                    // If the JSON is malformed or "sign" or "data" is missing, runCatching
                    // swallows the exception and no result is dispatched.
                    kotlin
                        .runCatching {
                            val jsonObject = JSONObject(data)
                            val signData = jsonObject.getString("sign")
                            val dataStr = jsonObject.getString("data")
                            Log.d(PayLog.getTag(), "pay success，verify success")
                            PayResultDispatcher.get().dispatch(
                                PayResult(
                                    true,
                                    UnionPayCode.SUCCESS,
                                    "支付成功",
                                    signData,
                                    dataStr
                                )
                            )
                        }

                } else if (str.equals("fail", true)) {
                    //交易失败
                    Log.d(PayLog.getTag(), "pay fail")
                    PayResultDispatcher.get().dispatch(
                        PayResult(
                            false,
                            UnionPayCode.FAILED,
                            "支付失败"
                        )
                    )
                } else if (str.equals("cancel", true)) {
                    //交易取消
                    Log.d(PayLog.getTag(), "pay cancel")
                    PayResultDispatcher.get().dispatch(
                        PayResult(
                            false,
                            UnionPayCode.CANCEL,
                            "支付成功"
                        )
                    )
                } else {
                    // An unrecognised reply is only logged and never reaches the dispatcher.
                    Log.d(PayLog.getTag(), "pay unknow")
                }
            } else {
                Log.e(PayLog.getTag(), "call back data is null ")
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tn = intent.getStringExtra("tn")
        activityRef = WeakReference(this)
        // Without a "tn" extra the payment control is never started.
        tn?.let {
            startUnionPay(activityRef?.get(), it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityRef = null
    }
}
