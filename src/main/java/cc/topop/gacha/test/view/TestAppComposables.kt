package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import jq.p_2
import jq.q_2
import q1.i_2

/**
 * Each property is created once, when the object is first used, so every caller gets the same
 * lambda instance instead of a new one per use.
 */
object TestAppComposables {
    val `lambda-1`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        51526148,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // The body runs unless the low two bits of changed are exactly 2 and composer.h()
                // is true. Example: changed 6 gives 6 and 3 = 2, so composer.h() decides; changed
                // 1 gives 1, so the body always runs.
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    // The key here is the same number as the first argument to b_2.c above. Each
                    // block keeps its own pair, so copy or change both together.
                    j_2.U(
                        51526148,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-1.<anonymous> (TestAppActivity.kt:190)"
                    )
                }
                // 131070 is 0x1FFFE: bits 1 to 16 set and bit 0 clear. That matches the one slot
                // filled in here, the text; the other sixteen slots hold zeros and nulls.
                TextKt.c("IP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                // Pairs with the j_2.U call above under the same check. A return placed between
                // them would leave that call without its match.
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    // This is the only path that skips the text call; nothing else runs in this
                    // branch.
                    composer.H()
                }
            }
        }
    )
    /**
     * Same shape as lambda-1, with its own key, label and string. The same holds through lambda-8.
     */
    val `lambda-2`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -719407123,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -719407123,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-2.<anonymous> (TestAppActivity.kt:195)"
                    )
                }
                TextKt.c("Port", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-3`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -2012125177,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -2012125177,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-3.<anonymous> (TestAppActivity.kt:217)"
                    )
                }
                TextKt.c("手动输入路由", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-4`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        2084897329,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        2084897329,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-4.<anonymous> (TestAppActivity.kt:412)"
                    )
                }
                TextKt.c("用户 Token", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-5`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        1294032397,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        1294032397,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-5.<anonymous> (TestAppActivity.kt:444)"
                    )
                }
                TextKt.c("蛋机 ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-6`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -570184434,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -570184434,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-6.<anonymous> (TestAppActivity.kt:455)"
                    )
                }
                TextKt.c("会员购 ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-7`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        1860566031,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        1860566031,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-7.<anonymous> (TestAppActivity.kt:466)"
                    )
                }
                TextKt.c("抽盒机优化 ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    val `lambda-8`: p_2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -866558371,
        false,
        object : p_2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if (changed and 3 != 2 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -866558371,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-8.<anonymous> (TestAppActivity.kt:507)"
                    )
                }
                TextKt.c("结果项个数", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                if (j_2.I()) {
                    j_2.T()
                }
                } else {
                    composer.H()
                }
            }
        }
    )
    /**
     * This is the only lambda here that takes a LazyItemScope, and item is never read in its body.
     */
    val `lambda-9`: q_2<LazyItemScope, Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
        -81087044,
        false,
        object : q_2<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,
                composer: Composer,
                changed: Int
            ) {
                // With the extra scope argument, the mask is 0x11 (17) and the skip value is 16,
                // so bit 0 must be clear and bit 4 set. Example: changed 16 gives 16, so
                // composer.h() decides; changed 17 gives 17, so the body runs.
                if (changed and 0x11 != 16 || !composer.h()) {
                if (j_2.I()) {
                    j_2.U(
                        -81087044,
                        changed,
                        -1,
                        "cc.topop.gacha.test.view.ComposableSingletons\$TestAppActivityKt.lambda-9.<anonymous> (TestAppActivity.kt:548)"
                    )
                }
                SpacerKt.a(
                    SizeKt.i(Modifier.d0, i_2.f(100)),
                    composer,
                    6
                )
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
