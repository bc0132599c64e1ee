/*
 * Holds one composable lambda that renders a list of gift items through GachaGiftModule, usable as
 * a value.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.compose.runtime.Composable
import cc.topop.gacha.ui.v4.components.GachaGiftModule
import cc.topop.gacha.ui.v4.components.GiftItem

internal object GiftModuleComposableHolder {
    val giftModuleContent: @Composable (List<GiftItem>) -> Unit = { items ->
        GachaGiftModule(items)
    }
}
