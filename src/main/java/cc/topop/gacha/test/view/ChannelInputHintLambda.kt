package cc.topop.gacha.test.view

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ChannelInputHintLambda : (Composer, Int) -> Unit {
    /**
     * Runs through invoke when `lambda-5` is called. With changed 2 and composer.skipping true, it
     * emits nothing and jumps to the group end.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key -92422556 matches `lambda-5`.
                traceEventStart(-92422556, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-5.<anonymous> (TestSpreadActivity.kt:119)")
            }
            TextKt.c("输入测试渠道", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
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
