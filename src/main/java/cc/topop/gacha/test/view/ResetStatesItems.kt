/*
 * Renders a test section that puts stored flags and guide state back so first-run prompts and
 * guides can be seen again. One full-width button rewrites a fixed set of keys through SPUtils and
 * shows a toast. The row below either resets the swap-guide key and opens BraleLiaV4Activity, or
 * resets guide status through GuideCheckUtils. Each action runs on a single tap with no
 * confirmation.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import cc.topop.gacha.common.utils.sp.DialogShowOnceCacheUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.composeui.BraleLiaV4Activity
import cc.topop.gacha.ui.widget.guide.machineguide.utils.GuideCheckUtils

class ResetStatesItems(
    private val activity: TestAppActivity,
    private val context: Context
) {

    @Composable
    fun ResetStatesItem() {
        with(activity) {
            SectionTitle("状态还原 & 引导重置")

            // fillMaxWidth gives this button the whole width, unlike the half-width pair below.
            TestButton("重置所有状态 (Privacy/Guides/Orders)", Modifier.fillMaxWidth()) {
                resetAllStates(activity)
            }

            Row {
                TestButton("交换引导还原", Modifier.weight(1f)) {
                    resetSwapGuideAndOpenMachine(activity, context)
                }

                TestButton("还原新手引导", Modifier.weight(1f)) {
                    resetGuideStatus()
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ResetStatesItem()
    }

    companion object {
        private fun resetAllStates(activity: TestAppActivity) {
            // Keys are overwritten one by one, not removed: flags get chosen booleans, the time
            // gets 0 and strings get fixed text, so each key ends in a known value.
            val sp = SPUtils.getInstance()
            // Privacy
            sp.putBoolean(activity, "show", true)
            sp.putBoolean(activity, "dialog_show", false)
            sp.putLong(activity, "privacy_show_time", 0)
            sp.putString(activity, "privacy_version", "1.0")
            sp.putBoolean(activity, "privacy_show", false)
            sp.putString(activity, "dialog_noob_config", "")
            // Guides
            sp.putBoolean(activity, "first_launch_show_yifan_guide", false)
            sp.putBoolean(activity, "first_launch_show_consignment_guide", true)
            sp.putBoolean(activity, "first_launch_show_order_guide", true)
            sp.putBoolean(activity, "first_launch_show_egg_result_guide", true)
            sp.putBoolean(activity, "first_launch_show_mang_he_box_shark", true)
            // Huawei
            sp.putBoolean(activity, "huawei_main_pange", false)
            sp.putBoolean(activity, "huawei_gacha_pange", false)
            sp.putBoolean(activity, "huawei_manghe_pange", false)
            // Others
            sp.putString(activity, "SP_SYC_MEMBER_CENTER_V4", "")

            // The toast appears only after every write call above has returned.
            ToastUtils.showShortToast("状态已一键还原")
        }

        private fun resetSwapGuideAndOpenMachine(activity: TestAppActivity, context: Context) {
            // The key is reset before the activity starts, so the opened screen starts only after
            // the reset.
            DialogShowOnceCacheUtils.resetSwapGuideKey()
            // An explicit Intent targets BraleLiaV4Activity, launched from the test activity.
            activity.startActivity(Intent(context, BraleLiaV4Activity::class.java))
        }

        private fun resetGuideStatus() {
            // Delegates wholly to GuideCheckUtils; unlike the full reset, no toast is shown.
            GuideCheckUtils.resetShowStatus()
        }
    }
}
