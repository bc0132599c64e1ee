/*
 * Renders a test section of six buttons in two rows of three, each launching one screen through
 * DIntent with fixed test arguments. The composable borrows SectionTitle and TestButton from the
 * TestAppActivity it wraps. The companion's private launchers keep each button lambda to a single
 * call, so adding a screen means one button plus one launcher.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import cc.topop.gacha.common.utils.DIntent

class ImmersiveTestItems(
    private val activity: TestAppActivity
) {

    @Composable
    fun ImmersiveTestItem() {
        with(activity) {
            SectionTitle("沉浸式测试")

            Column {
                // Each TestButton has weight 1f, so the three buttons share the row width equally,
                // each getting a third however long its label is.
                Row {
                    TestButton("数字藏品馆列表", Modifier.weight(1f)) {
                        showDigitalList(activity)
                    }

                    TestButton("数字藏品详情 Me", Modifier.weight(1f)) {
                        showDigitalDetailMe(activity)
                    }

                    TestButton("数字藏品详情 Other", Modifier.weight(1f)) {
                        showDigitalDetailDefault(activity)
                    }
                }

                Row {
                    // The labels in this row are activity names, but the MemberGameContentActivity
                    // button goes through showYearCardVipGetBonusContentActivity, so a label does
                    // not always match the launcher it calls.
                    TestButton("ExhibitionShopActivity", Modifier.weight(1f)) {
                        showExhibitionShop(activity)
                    }

                    TestButton("MemberGameContentActivity", Modifier.weight(1f)) {
                        showYearCardBonus(activity)
                    }

                    TestButton("GachaCalendarActivity", Modifier.weight(1f)) {
                        showGachaCalendar(activity)
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ImmersiveTestItem()
    }

    /**
     * Arguments below are fixed literals (1, 1L, 0 and a string), so every tap opens the same
     * target with the same input.
     */
    companion object {
        private fun showYearCardBonus(activity: TestAppActivity) {
            DIntent.showYearCardVipGetBonusContentActivity(activity, 1)
        }

        private fun showGachaCalendar(activity: TestAppActivity) {
            DIntent.showGachaCalendarActivity(activity)
        }

        private fun showExhibitionShop(activity: TestAppActivity) {
            DIntent.showExhibitionShopActivity(activity, 1L)
        }

        private fun showDigitalList(activity: TestAppActivity) {
            DIntent.showDigitalListActivity(activity)
        }

        private fun showDigitalDetailMe(activity: TestAppActivity) {
            DIntent.showDigitalDetailMeActivity(activity, 0)
        }

        private fun showDigitalDetailDefault(activity: TestAppActivity) {
            DIntent.showDigitalDetailDefaultActivity(activity, "")
        }
    }
}
