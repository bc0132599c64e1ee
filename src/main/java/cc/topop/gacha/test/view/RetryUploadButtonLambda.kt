package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2

object RetryUploadButtonLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * The body is identical to UploadDeviceButtonLambda. Its own key, -1258388174, keeps its group
     * distinct from `lambda-3`.
     */
    fun renderContent(scope: RowScope, composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The trace labels it as `lambda-7`, matching its slot in TestSpreadSingletons.
                traceEventStart(-1258388174, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-7.<anonymous> (TestSpreadActivity.kt:141)")
            }
            TextKt.c("上传设备信息到服务器", null, u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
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
