/*
 * Draws a test-screen section with two buttons, one showing a recharge-card dialog and one opening
 * a second test activity. The composable runs inside the TestAppActivity scope so its SectionTitle
 * and TestButton calls resolve against that activity.
 */
package cc.topop.gacha.test.view

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.recharge.view.MyCardLogDialogFragment

class CardLogItems(
    private val activity: TestAppActivity,
    private val context: Context
) {

    @Composable
    fun CardLogItem() {
        with(activity) {
            SectionTitle("充值卡弹窗 & 特殊入口")

            Row {
                // Both buttons take weight 1f, so they split the row width evenly.
                TestButton("充值卡弹窗", Modifier.weight(1f)) {
                    showCardLogDialog(activity)
                }

                TestButton("新测试页", Modifier.weight(1f)) {
                    openTestActivity(context)
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CardLogItem()
    }

    companion object {
        private fun showCardLogDialog(activity: TestAppActivity) {
            // The builder chain sets a fixed card number, hides the cancel button, sets the title,
            // then shows the dialog with the activity as host.
            MyCardLogDialogFragment()
                .setCardNumber("1453302325925249024")
                .showCancelBtn(false)
                .setTitleTxt("我的充值卡")
                .showDialogFragment(activity)
        }

        private fun openTestActivity(context: Context) {
            DIntent.showTest2Activity(context)
        }
    }
}
