/*
 * Renders the dialog-test section of a lazy list: a section title, then buttons whose click
 * lambdas call companion helpers that show dialogs for the activity. Three buttons share the first
 * row and two share the second, each with equal weight, and the order-success button spans the
 * full width. The Lottie helpers pass a JSON file name to TestAppActivity.showJsonDialog, while
 * the others configure a dialog fragment through chained setters and end the chain with
 * showDialogFragment. The context is used only to build the alert button listener for the
 * order-success dialog.
 */
package cc.topop.gacha.test.view

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.ShareGoMoneyDialogFragment

class ScreenItem(
    private val activity: TestAppActivity,
    private val context: Context
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Makes an instance callable like a composable function, so the caller can write
        // screenItem(this) inside a lazy item.
        renderItem(item)
    }

    @Composable
    fun renderItem(item: LazyItemScope) {
        activity.SectionTitle("弹窗组件功能测试")

        // Column holding two rows of weighted buttons and one full-width button
        Column(Modifier) {
            // First row: sign-in, coupon and point reward buttons. Each button in a row gets the
            // same 1.0f weight. Change all of them together to keep the row even.
            Row(Modifier) {
                activity.TestButton("签到弹窗", Modifier.weight(1.0f)) { playSignInLottie(activity) }
                activity.TestButton("优惠券兑换", Modifier.weight(1.0f)) { playCouponLottie(activity) }
                activity.TestButton("奖励积分", Modifier.weight(1.0f)) { playPointRewardLottie(activity) }
            }

            // Second row: alert buttons
            Row(Modifier) {
                activity.TestButton("全局 Alert", Modifier.weight(1.0f)) { showAlertDialog(activity) }
                activity.TestButton("简单 Alert", Modifier.weight(1.0f)) { showSuccessDialog(activity) }
            }

            // Uses fillMaxWidth instead of weight because this button is a direct child of the
            // Column, where weight would split vertical space rather than width.
            activity.TestButton("下单成功窗口", Modifier.fillMaxWidth()) { showOrderSuccessDialog(activity, context) }
        }
    }


    companion object {
        fun showSuccessDialog(activity: TestAppActivity) {
            // Hides both the cancel and confirm buttons, so this dialog offers no button for the
            // user to press.
            DlgFragmentBuilder().setCenterMsg("提交订单成功").setTitleTxt("成功")
                .showCancelBtn(false).showConfirmBtn(false).showDialogFragment(activity)
        }

        fun showAlertDialog(activity: TestAppActivity) {
            // Unlike showSuccessDialog, this builds AlertDialogFragmentNew directly and also calls
            // setDurationChained(500L) before showing.
            AlertDialogFragmentNew().showCancelBtn(false).setCenterMsg("测试错误")
                .showConfirmBtn(false).setDurationChained(500L).setTitleTxt("提示")
                .showDialogFragment(activity)
        }

        fun showOrderSuccessDialog(activity: TestAppActivity, context: Context) {
            // Shows both buttons with custom texts, and their clicks go to an AlertButtonListener
            // built from the caller's context.
            ShareGoMoneyDialogFragment()
                .setCenterMsg("您已下单成功，示例商城将会为您尽快发货哒～").setTitleTxt("成功")
                .showCancelBtn(true).showConfirmBtn(true).setCancelText("查看订单")
                .setConfirmText("分享赚现金").setOnAlertBtnListener(AlertButtonListener(context))
                .showDialogFragment(activity)
        }

        /**
         * These three helpers differ only in the JSON file name they pass, so renaming a file
         * means updating its string here.
         */
        private fun playSignInLottie(activity: TestAppActivity) {
            TestAppActivity.showJsonDialog(activity, "sigin_in_dlg_test.json")
        }

        private fun playCouponLottie(activity: TestAppActivity) {
            TestAppActivity.showJsonDialog(activity, "coupon_ex.json")
        }

        private fun playPointRewardLottie(activity: TestAppActivity) {
            TestAppActivity.showJsonDialog(activity, "point_reward.json")
        }
    }
}
