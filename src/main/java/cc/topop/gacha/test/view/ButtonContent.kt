package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Button label content (TestAppActivity.TestButton) that draws label as text at 12sp.
 */
class ButtonContent(private val label: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        renderLabel(scope)
    }

    @Composable
    fun renderLabel(scope: RowScope) {
        Text(label, fontSize = 12.sp)
    }
}
