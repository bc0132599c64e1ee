package cc.topop.gacha.test.view

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ExampleBrandLambda : (Composer, Int) -> Unit {
    /**
     * This uses the same skip rule as the other no-argument blocks. changed and 3 must be 2 (for
     * example 6) and composer.skipping must be true, or the text is emitted.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 1078786115 matches `lambda-6`.
                traceEventStart(1078786115, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-6.<anonymous> (TestSpreadActivity.kt:121)")
            }
            TextKt.c("例如：huawei, xiaomi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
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
