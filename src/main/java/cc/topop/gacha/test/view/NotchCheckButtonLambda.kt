package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2

object NotchCheckButtonLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * With mask 17, a changed value of 17 or 1 forces a render because bit 0 is set. A value of 16
     * skips only if composer.skipping is true.
     */
    fun renderContent(scope: RowScope, composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 1770508337 matches `lambda-4`, so keep both in step when renumbering.
                traceEventStart(1770508337, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-4.<anonymous> (TestSpreadActivity.kt:110)")
            }
            TextKt.c("检查是否为刘海屏", null, u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        this.renderContent(p1, p2, p3)
    }
}
