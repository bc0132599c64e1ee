package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.graphics.Color
import jq.p_2
import jq.q_2
import q1.x_2

object TestErrorLogComposables {
    val `lambda-1`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -1421291247,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -1421291247,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestErrorLogActivityKt.lambda-1.<anonymous> (TestErrorLogActivity.kt:67)"
                    )
                }
                // 131066 is 0x1FFFA: bits 0 and 2 are clear, matching the text and the Color.b.h()
                // value passed in the first and third slots.
                TextKt.c("错误日志", null, Color.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-2`: q_2<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        1522702851,
        false,
        object : q_2<RowScope, Composer, Int, Unit> {
            override fun invoke(
                textButton: RowScope,
                composer: Composer,
                changed: Int
            ) {
                // textButton is never read. The body is skipped only when changed and 0x11 equals
                // 16 and composer.h() is true; for example, changed 17 always runs it.
                if (changed and 0x11 != 16 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        1522702851,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestErrorLogActivityKt.lambda-2.<anonymous> (TestErrorLogActivity.kt:73)"
                    )
                }
                // 131058 is 0x1FFF2: bits 0, 2 and 3 are clear for the text, the color and the
                // x_2.e(16) size. Filling in another slot means clearing its bit too.
                TextKt.c("清空", null, Color.b.h(), x_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
}
