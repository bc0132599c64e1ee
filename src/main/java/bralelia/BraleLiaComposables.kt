/*
 * Holds one composable lambda that stacks the gift module preview above the full-amount gift tabs
 * preview in a Column.
 */
package bralelia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import cc.topop.gacha.ui.v4.components.FullAmountGiftTabsModulePreview
import cc.topop.gacha.ui.v4.components.GachaGiftModulePreview

/**
 * 机盒 v4 试验页（测试入口打开）的内容：赠品模块与满额赠模块的示例。
 */
object BraleLiaComposables {
    val content: @Composable () -> Unit = {
        Column {
            GachaGiftModulePreview()
            FullAmountGiftTabsModulePreview()
        }
    }
}
