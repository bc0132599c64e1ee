package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The error log screen's top bar title and the label of its "clear" button, in white on the
 * primary-coloured bar.
 */
object TestErrorLogComposables {
    val `lambda-1`: @Composable () -> Unit = {
        Text("错误日志", color = Color.White)
    }
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("清空", color = Color.White, fontSize = 16.sp)
    }
}
