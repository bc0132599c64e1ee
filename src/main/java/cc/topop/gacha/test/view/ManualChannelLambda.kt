package cc.topop.gacha.test.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Label of the field that sets the current channel stored in SP.
 */
object ManualChannelLambda {
    @Composable
    fun renderContent() {
        Text("手动设置当前渠道 (SP)")
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
