package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each property is created once, when the object is first used, so every caller gets the same
 * lambda instance instead of a new one per use.
 */
object TestAppComposables {
    // Labels of the custom server fields (CustomServerItem).
    val ipLabel: @Composable () -> Unit = { Text("IP") }
    val portLabel: @Composable () -> Unit = { Text("Port") }
    val `lambda-3`: @Composable () -> Unit = { Text("手动输入路由") }
    val `lambda-4`: @Composable () -> Unit = { Text("用户 Token") }
    val `lambda-5`: @Composable () -> Unit = { Text("蛋机 ID") }
    val `lambda-6`: @Composable () -> Unit = { Text("会员购 ID") }
    val `lambda-7`: @Composable () -> Unit = { Text("抽盒机优化 ID") }
    val `lambda-8`: @Composable () -> Unit = { Text("结果项个数") }
    /**
     * The last item of the debug screen's list: 100dp of space under the final section.
     */
    val `lambda-9`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
