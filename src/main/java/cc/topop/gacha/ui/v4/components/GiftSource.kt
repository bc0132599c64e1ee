/*
 * Enumerates where a gift comes from, each with a display label.
 */
package cc.topop.gacha.ui.v4.components

import androidx.compose.runtime.Immutable

// 赠品来源
@Immutable
enum class GiftSource(val label: String) {
    RESERVE("预约赠"),
    FULL_AMOUNT("满额赠"),
    BOTH("预约赠/满额赠")
}
