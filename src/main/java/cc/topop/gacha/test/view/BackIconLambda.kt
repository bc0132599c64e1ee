package cc.topop.gacha.test.view

import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.u1_2

object BackIconLambda : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changed: Int) {
        // Render unless the composer can skip this group
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 1616885497 matches `lambda-2`. Start and end are both gated on
                // isTraceInProgress, so they stay paired.
                traceEventStart(1616885497, changed, -1, "cc.topop.gacha.test.view.ComposableSingletons\$TestSpreadActivityKt.lambda-2.<anonymous> (TestSpreadActivity.kt:69)")
            }
            IconKt.b(u0.a_2.a(t0.a_2.a.a()), "Back", null, u1_2.b.a(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still move the composer past this group's slots so that later groups
            // read the right positions.
            composer.skipToGroupEnd()
        }
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        this.renderContent(p1, p2)
    }
}
