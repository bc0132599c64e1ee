package cc.topop.gacha.test.view

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ExampleChannelListLambda : (Composer, Int) -> Unit {
    /**
     * As with every block here, a skipped call must still reach skipToGroupEnd so the composer
     * stays aligned with the stored group.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 14884986 matches `lambda-9` in TestSpreadSingletons.
                traceEventStart(14884986, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-9.<anonymous> (TestSpreadActivity.kt:152)")
            }
            TextKt.c("例如：(huawei,xiaomi,meizu,vivo,oppo,yingyongbao)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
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
