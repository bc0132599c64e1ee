/*
 * Draws a debug section in a lazy list item: two rows of test buttons, each running one business
 * action. The actions open the QR scanner, run a captcha and pass its result to the year-card
 * presenter, open an order result screen, toggle a stored flag and reset stored popup info.
 * TestAppActivity supplies the title, the button look and the screen refresh.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.captcha.CaptchaViewDialogUtils
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.QRCodeScanActivity
import app.yearcard.model.YearCardModel
import app.yearcard.presenter.YearCardPresenter

@Composable
internal fun LazyItemScope.BusinessItem(activity: TestAppActivity, context: Context) {
    // 业务流程与功能
    activity.SectionTitle("业务流程 & 功能")

    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // Each button has weight 1f, so the three buttons share the row width equally.
            activity.TestButton("扫码", Modifier.weight(1f), onClick = {
                activity.startActivity(Intent(context, QRCodeScanActivity::class.java))
            })
            // The tap needs context to be a BaseActivity, or the cast throws.
            activity.TestButton("验证", Modifier.weight(1f), onClick = {
                CaptchaViewDialogUtils.showCaptcha(context as BaseActivity) {
                    // The captcha result may be null. Only a non-null result is wrapped with the
                    // fixed first argument into an AuthCodeRequest.
                    it?.let {
                        // A new presenter and model are built for each result, and both are bound
                        // to the activity.
                        YearCardPresenter(activity, YearCardModel())
                                .getCardCodeExchange(AuthCodeRequest(
                                        "1",
                                        it
                                ))
                    }
                }
            })
            activity.TestButton("新订单页", Modifier.weight(1f), onClick = {
                DIntent.showOrderResultActivity(context, 5075L)
            })
        }

        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // The label comes from the activity's state. The click reads the flag, which defaults
            // to false, stores its negation and then refreshes the screen so the label follows.
            activity.TestButton(TestAppActivity.jumpTaobaoLabelState(activity).value, Modifier.weight(1f), onClick = {
                val isJump = SPUtils.getInstance().getBoolean(context, "is_jump_taobao", false)
                SPUtils.getInstance().putBoolean(context, "is_jump_taobao", !isJump)
                TestAppActivity.refreshScreen(activity)
            })
            // Shows a toast, then replaces the stored popup info entry.
            activity.TestButton("弹窗一键还原", Modifier.weight(1f), onClick = {
                ToastUtils.showShortToast("活动弹窗还原")
                SPUtils.getInstance().putString(context, "AD_ACTIVITY_POPUPS_INFO", "")
            })
        }
    }
}
