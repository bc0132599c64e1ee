package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2

object UploadDeviceButtonLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * Takes RowScope to fit the (RowScope, Composer, Int) slot of `lambda-3`, while the body only
     * emits text.
     */
    fun renderContent(scope: RowScope, composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1493685830, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-3.<anonymous> (TestSpreadActivity.kt:91)")
            }
            // RetryUploadButtonLambda emits this same text with the same arguments. The two stay
            // separate groups only through their different keys.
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
