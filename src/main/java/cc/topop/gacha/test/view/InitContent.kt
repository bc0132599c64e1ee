package cc.topop.gacha.test.view

import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2

import jq.p_2

/**
 * Root content that only delegates to activity.TestAppScreen.
 */
class InitContent(private val activity: TestAppActivity) : p_2<h_2, Int, Unit> {
    override fun invoke(p1: h_2, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composable: h_2, changed: Int) {
        // The mask here is 0x3, not 0x11: it skips only when the low two bits are exactly 0x2. For
        // example, changed = 2 can skip, while 3 or 0 renders.
        if ((changed and 0x3) == 0x2 && composable.h()) {
            composable.H()
        } else {
            if (j_2.I()) {
                j_2.U(
                    -378539417,
                    changed,
                    -1,
                    "cc.topop.gacha.test.view.TestAppActivity.init.<anonymous>.<anonymous>.<anonymous> (TestAppActivity.kt:104)"
                )
            }
            activity.TestAppScreen(composable, 0)
            if (j_2.I()) {
                j_2.T()
            }
        }
    }
}
