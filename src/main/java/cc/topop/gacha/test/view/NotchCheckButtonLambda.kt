package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label of the button that checks for a screen notch.
 */
object NotchCheckButtonLambda {
    @Composable
    fun renderContent(scope: RowScope) {
        Text("检查是否为刘海屏", color = Color.White)
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        this.renderContent(scope)
    }
}
