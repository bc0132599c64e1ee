/*
 * Shows two lines of status text taken from activity.statusState and modeState. Because the
 * composition reads these state values, any change to them recomposes both Text items.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class StatusSectionContent(private val activity: TestAppActivity) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column {
            Text(
                activity.statusState.value,
                color = Color.Blue,
                fontWeight = FontWeight.Bold,
            )
            // The mode value is appended after a fixed prefix.
            Text(
                "当前模式: ${activity.modeState.value}",
                color = Color(0xFF6200EE),
            )
        }
    }
}
