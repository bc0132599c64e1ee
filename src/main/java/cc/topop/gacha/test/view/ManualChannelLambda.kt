package cc.topop.gacha.test.view

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ManualChannelLambda : (Composer, Int) -> Unit {
    /**
     * A changed value of 2 with composer.skipping true lets the group be skipped. A value of 1 or
     * 3 sets bit 0 and always renders.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key -235216293 matches `lambda-8`. The trace calls run only while tracing is
                // active.
                traceEventStart(-235216293, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-8.<anonymous> (TestSpreadActivity.kt:150)")
            }
            TextKt.c("手动设置当前渠道 (SP)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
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
