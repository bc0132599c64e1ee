/*
 * Caches one composable lambda taking a GiftTier; it draws nothing and only opens and closes a
 * trace section while tracing is active.
 */
package cc.topop.gacha.ui.v4.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/***
 * 满额赠多梯度TabsModule
 *
 */
object ComposableSingletonsFullAmountGiftTabsModuleKt {
    /**
     * The suppression covers the unchecked cast to a plain function type below.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1 = composableLambdaInstance(
        1860086429,
        false
    ) { it: GiftTier, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                1860086429, changed, -1,
                "cc.topop.gacha.ui.v4.components.ComposableSingletons\$FullAmountGiftTabsModuleKt" +
                        ".lambda-1.<anonymous> (FullAmountGiftTabsModule.kt:67)"
            )
        }
        // Checked again so that the end event pairs with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (GiftTier, Composer, Int) -> Unit
}
