package cc.topop.gacha.test.view

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.g_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.ShareGoMoneyDialogFragment

import jq.q_2

/**
 * Item content for the dialog test section. It holds activity and context only so the click
 * lambdas can pass them on to the companion helpers.
 */
class ScreenItem(
    private val activity: TestAppActivity,
    private val context: Context
) : q_2<androidx.compose.foundation.lazy.a_2, h_2, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: h_2, p3: Int) {
        renderItem(p1, p2, p3)
    }

    fun renderItem(item: androidx.compose.foundation.lazy.a_2, composer: h_2, changed: Int) {
        // The body is skipped only when changed masked with 0x11 is exactly 0x10 and composer.h()
        // is true. For example, changed = 0x10 can skip, while 0x11 or 0x00 always renders.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.H()
        } else {
            // U here and T at the end sit behind the same j_2.I() check, so they are called as a
            // pair or not at all.
            if (j_2.I()) {
                j_2.U(
                    1840964348,
                    changed,
                    -1,
                    "cc.topop.gacha.test.view.TestAppActivity.TestAppScreen.<anonymous>.<anonymous>.<anonymous> (TestAppActivity.kt:355)"
                )
            }
            activity.SectionTitle("弹窗组件功能测试", composer, 6)

            // Column holding two rows of weighted buttons and one full-width button
            composer.y(-483455358)
            val modifier = g_2.d0
            val arrangement = Arrangement.a
            val verticalArrangement = arrangement.f()
            val alignment = b_2.a
            val columnPolicy = k_2.a(verticalArrangement, alignment.k(), composer, 0)
            composer.y(-1323940314)
            val columnKeyHash = f_2.a(composer, 0)
            val columnLocals = composer.n()
            val nodeCompanion = ComposeUiNode.f0
            val columnConstructor = nodeCompanion.a()
            val columnContent = LayoutKt.b(modifier)
            // This check has to run before E() and before the node is created or reused below.
            if (composer.i() !is e_2<*>) {
                f_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.I(columnConstructor)
            } else {
                composer.o()
            }
            val columnUpdater = Updater.a(composer)
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.c())
            Updater.c(columnUpdater, columnLocals, nodeCompanion.e())
            val columnSetKeyHash = nodeCompanion.b()
            // The key hash is written only when e() is true or the stored z() value differs, so an
            // unchanged hash causes no write.
            if (columnUpdater.e() || columnUpdater.z() != columnKeyHash) {
                columnUpdater.p(columnKeyHash)
                columnUpdater.M(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(b2_2.a(b2_2.b(composer)), composer, 0)
            composer.y(2058660585)
            val columnScope = n_2.a

            // First row: sign-in, coupon and point reward buttons
            composer.y(693286680)
            val firstRowPolicy = l0_2.a(arrangement.e(), alignment.l(), composer, 0)
            composer.y(-1323940314)
            val firstRowKeyHash = f_2.a(composer, 0)
            val firstRowLocals = composer.n()
            val firstRowConstructor = nodeCompanion.a()
            val firstRowContent = LayoutKt.b(modifier)
            if (composer.i() !is e_2<*>) {
                f_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.I(firstRowConstructor)
            } else {
                composer.o()
            }
            val firstRowUpdater = Updater.a(composer)
            Updater.c(firstRowUpdater, firstRowPolicy, nodeCompanion.c())
            Updater.c(firstRowUpdater, firstRowLocals, nodeCompanion.e())
            val firstRowSetKeyHash = nodeCompanion.b()
            if (firstRowUpdater.e() || firstRowUpdater.z() != firstRowKeyHash) {
                firstRowUpdater.p(firstRowKeyHash)
                firstRowUpdater.M(firstRowKeyHash, firstRowSetKeyHash)
            }
            firstRowContent.invoke(b2_2.a(b2_2.b(composer)), composer, 0)
            composer.y(2058660585)
            val rowScope = o0_2.a
            // Each button in a row gets the same 1.0f weight. Change all of them together to keep
            // the row even.
            val signInModifier = m0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            composer.y(-77615796)
            val signInChanged = composer.B(activity)
            var signInRemembered = composer.z()
            // A new lambda is stored only when B(activity) is true or the slot still holds
            // h_2.a.a(). Otherwise the earlier instance is reused, so the lambda must reach
            // activity through its own capture.
            if (signInChanged || signInRemembered == h_2.a.a()) {
                signInRemembered = jq.a_2<Unit> { playSignInLottie(activity) }
                composer.p(signInRemembered)
            }
            // This unchecked cast throws ClassCastException if the slot holds anything other than
            // the stored lambda.
            val signInClick = signInRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("签到弹窗", signInModifier, signInClick, composer, 6, 0)
            val couponModifier = m0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            composer.y(-77612508)
            val couponChanged = composer.B(activity)
            var couponRemembered = composer.z()
            if (couponChanged || couponRemembered == h_2.a.a()) {
                couponRemembered = jq.a_2<Unit> { playCouponLottie(activity) }
                composer.p(couponRemembered)
            }
            val couponClick = couponRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("优惠券兑换", couponModifier, couponClick, composer, 6, 0)
            val pointRewardModifier = m0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            composer.y(-77609497)
            val pointRewardChanged = composer.B(activity)
            var pointRewardRemembered = composer.z()
            if (pointRewardChanged || pointRewardRemembered == h_2.a.a()) {
                pointRewardRemembered = jq.a_2<Unit> { playPointRewardLottie(activity) }
                composer.p(pointRewardRemembered)
            }
            val pointRewardClick = pointRewardRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("奖励积分", pointRewardModifier, pointRewardClick, composer, 6, 0)
            // Closes the first row. Each button's group was already closed by its own Q call, so
            // these close the row's three y calls.
            composer.Q()
            composer.r()
            composer.Q()
            composer.Q()

            // Second row: alert buttons
            composer.y(693286680)
            val secondRowPolicy = l0_2.a(arrangement.e(), alignment.l(), composer, 0)
            composer.y(-1323940314)
            val secondRowKeyHash = f_2.a(composer, 0)
            val secondRowLocals = composer.n()
            val secondRowConstructor = nodeCompanion.a()
            val secondRowContent = LayoutKt.b(modifier)
            if (composer.i() !is e_2<*>) {
                f_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.I(secondRowConstructor)
            } else {
                composer.o()
            }
            val secondRowUpdater = Updater.a(composer)
            Updater.c(secondRowUpdater, secondRowPolicy, nodeCompanion.c())
            Updater.c(secondRowUpdater, secondRowLocals, nodeCompanion.e())
            val secondRowSetKeyHash = nodeCompanion.b()
            if (secondRowUpdater.e() || secondRowUpdater.z() != secondRowKeyHash) {
                secondRowUpdater.p(secondRowKeyHash)
                secondRowUpdater.M(secondRowKeyHash, secondRowSetKeyHash)
            }
            secondRowContent.invoke(b2_2.a(b2_2.b(composer)), composer, 0)
            composer.y(2058660585)
            val alertModifier = m0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            composer.y(-77604475)
            val alertChanged = composer.B(activity)
            var alertRemembered = composer.z()
            if (alertChanged || alertRemembered == h_2.a.a()) {
                alertRemembered = jq.a_2<Unit> { showAlertDialog(activity) }
                composer.p(alertRemembered)
            }
            val alertClick = alertRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("全局 Alert", alertModifier, alertClick, composer, 6, 0)
            val successModifier = m0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            composer.y(-77593134)
            val successChanged = composer.B(activity)
            var successRemembered = composer.z()
            if (successChanged || successRemembered == h_2.a.a()) {
                successRemembered = jq.a_2<Unit> { showSuccessDialog(activity) }
                composer.p(successRemembered)
            }
            val successClick = successRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("简单 Alert", successModifier, successClick, composer, 6, 0)
            composer.Q()
            // Same closing sequence as the first row; it must match the three y calls that opened
            // this row.
            composer.r()
            composer.Q()
            composer.Q()

            val orderModifier = SizeKt.h(modifier, 0.0f, 1, null)
            composer.y(430031001)
            // `or` evaluates both B calls every time. With `||`, the activity check would be
            // skipped whenever the context check is true.
            val orderChanged = composer.B(context) or composer.B(activity)
            var orderRemembered = composer.z()
            if (orderChanged || orderRemembered == h_2.a.a()) {
                orderRemembered = jq.a_2<Unit> { showOrderSuccessDialog(activity, context) }
                composer.p(orderRemembered)
            }
            val orderClick = orderRemembered as jq.a_2<Unit>
            composer.Q()
            activity.TestButton("下单成功窗口", orderModifier, orderClick, composer, 54, 0)
            // Closes the column opened at the top. After this, the y and Q counts for the whole
            // method are equal.
            composer.Q()
            composer.r()
            composer.Q()
            composer.Q()
            if (j_2.I()) {
                j_2.T()
            }
        }
    }


    companion object {
        fun showSuccessDialog(activity: TestAppActivity) {
            DlgFragmentBuilder().setCenterMsg("提交订单成功").setTitleTxt("成功")
                .showCancelBtn(false).showConfirmBtn(false).showDialogFragment(activity)
        }

        fun showAlertDialog(activity: TestAppActivity) {
            AlertDialogFragmentNew().showCancelBtn(false).setCenterMsg("测试错误")
                .showConfirmBtn(false).setDuration(500L).setTitleTxt("提示")
                .showDialogFragment(activity)
        }

        fun showOrderSuccessDialog(activity: TestAppActivity, context: Context) {
            // This is the only dialog here with both buttons shown. Their clicks go to
            // AlertButtonListener built from context, which is why this helper takes context as
            // well as activity.
            ShareGoMoneyDialogFragment()
                .setCenterMsg("您已下单成功，示例商城将会为您尽快发货哒～").setTitleTxt("成功")
                .showCancelBtn(true).showConfirmBtn(true).setCancelText("查看订单")
                .setConfirmText("分享赚现金").setOnAlertBtnListener(AlertButtonListener(context))
                .showDialogFragment(activity)
        }

        /**
         * The three animation helpers differ only in the asset file name passed to showJsonDialog.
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
