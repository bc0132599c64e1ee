package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2

object SaveChannelButtonLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * Mask 17 keeps bits 0 and 4. Only 16 in those bits (for example 16, 18 or 30) lets the group
     * skip, and only when composer.skipping is also true.
     */
    fun renderContent(scope: RowScope, composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 7682611 matches `lambda-10` in TestSpreadSingletons.
                traceEventStart(7682611, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-10.<anonymous> (TestSpreadActivity.kt:169)")
            }
            TextKt.c("\u4fdd\u5b58\u6e20\u9053\u5230\u672c\u5730", null, u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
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
