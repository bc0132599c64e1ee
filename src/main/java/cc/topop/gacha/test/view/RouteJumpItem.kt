/*
 * Draws a route section with a text field and two buttons. The field is bound to a MutableState
 * that the caller owns, and it is read and written only through TestAppActivity helpers. One
 * button opens the typed route, and the other shows the route list in a web screen.
 */
package cc.topop.gacha.test.view

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

@Composable
internal fun LazyItemScope.RouteJumpItem(
        activity: TestAppActivity,
        context: Context,
        inputState: MutableState<String>
) {
    // 路由跳转
    activity.SectionTitle("路由跳转")

    val input = TestAppActivity.readInputValue(inputState)
    OutlinedTextField(
            value = input,
            onValueChange = { TestAppActivity.setInputValue(inputState, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("路由") }
    )
    Row(
            verticalAlignment = Alignment.Top
    ) {
        // The click reads the state again rather than using input, and trims surrounding
        // whitespace. The context must be a BaseActivity, or the cast throws.
        activity.TestButton("跳转路由", Modifier.weight(1f), onClick = {
            RouterUtils.startActivity(context as BaseActivity, TestAppActivity.readInputValue(inputState).trim())
        })
        activity.TestButton("路由列表", Modifier.weight(1f), onClick = {
            DIntent.showWebActivity(context, "https://dev.app.example/lib/router/index.html")
        })
    }
}
