package cc.topop.gacha.test.view

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.text.font.v_2
import q1.x_2

object TestTitleLambda : (Composer, Int) -> Unit {
    /**
     * Skipping needs changed and 3 to equal 2 (for example 2 or 6) and composer.skipping to be
     * true. A value of 0, 1 or 3 in those bits always renders.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key -1787570217 matches the `lambda-1` key in TestSpreadSingletons.
                traceEventStart(-1787570217, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-1.<anonymous> (TestSpreadActivity.kt:60)")
            }
            TextKt.c("渠道测试", null, u1_2.b.a(), x_2.e(18), null, v_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        this.renderContent(p1, p2)
    }
}
