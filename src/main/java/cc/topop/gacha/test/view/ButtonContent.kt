package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.n0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2

import jq.q_2

import q1.x_2

/**
 * Button label content that draws label as text at size x_2.e(12).
 */
class ButtonContent(private val label: String) : q_2<n0_2, h_2, Int, Unit> {
    override fun invoke(p1: n0_2, p2: h_2, p3: Int) {
        renderLabel(p1, p2, p3)
    }

    fun renderLabel(scope: n0_2, composer: h_2, changed: Int) {
        // Skips only when changed masked with 0x11 is 0x10 and h() is true, the same rule as in
        // ScreenItem.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.H()
        } else {
            if (j_2.I()) {
                j_2.U(
                    394843499,
                    changed,
                    -1,
                    "cc.topop.gacha.test.view.TestAppActivity.TestButton.<anonymous> (TestAppActivity.kt:562)"
                )
            }
            TextKt.c(
                label, null, 0L, x_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062
            )
            if (j_2.I()) {
                j_2.T()
            }
        }
    }
}
