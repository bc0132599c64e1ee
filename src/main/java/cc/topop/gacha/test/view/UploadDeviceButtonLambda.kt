package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label of the first button, which uploads the device info. RetryUploadButtonLambda shows the
 * same text on the button under the test channel field.
 */
object UploadDeviceButtonLambda {
    @Composable
    fun renderContent(scope: RowScope) {
        Text("上传设备信息到服务器", color = Color.White)
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        this.renderContent(scope)
    }
}
