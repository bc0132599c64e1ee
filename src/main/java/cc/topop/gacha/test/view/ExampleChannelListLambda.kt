package cc.topop.gacha.test.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder of the manual channel field, listing the channel names.
 */
object ExampleChannelListLambda {
    @Composable
    fun renderContent() {
        Text("例如：(huawei,xiaomi,meizu,vivo,oppo,yingyongbao)")
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
