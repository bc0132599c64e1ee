package cc.topop.gacha.test.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Label of the test channel field (the one whose button uploads the device info).
 */
object ChannelInputHintLambda {
    @Composable
    fun renderContent() {
        Text("输入测试渠道")
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
