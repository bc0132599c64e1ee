/*
 * Renders a test-screen section of buttons that switch the API base URL between production,
 * staging, development and several fixed test hosts, plus a button that toggles the debug flag.
 * Every server button calls activity.switchServer with a URL and a boolean: false for prodUrl and
 * stageUrl, true for all the others. The toggle writes ApiService.Companion.VAR_DEBUG_FLAG, asks
 * the activity to refresh, then toasts whichever mode results.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.data.http.ApiService

internal class ServerEnvItem(
    private val activity: TestAppActivity
) {
    /**
     * Lets an instance be called like a composable function by forwarding to emitServerEnvItem.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        emitServerEnvItem(
            scope = scope
        )
    }

    @Composable
    fun emitServerEnvItem(
        scope: LazyItemScope
    ) {
        activity.SectionTitle(title = "服务器环境切换")

        // The server buttons sit in three rows of equal-weight cells, with two, three and three
        // buttons, so each takes half or a third of the row width.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                activity.TestButton(label = "正式服", modifier = Modifier.weight(1f)) {
                    activity.switchServer(ApiService.prodUrl, false)
                }

                activity.TestButton(label = "测试服", modifier = Modifier.weight(1f)) {
                    activity.switchServer(ApiService.devUrl, true)
                }
            }

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                activity.TestButton(label = "测试1", modifier = Modifier.weight(1f)) {
                    activity.switchServer("https://gapi-1.dev.example", true)
                }

                activity.TestButton(label = "测试2", modifier = Modifier.weight(1f)) {
                    activity.switchServer("https://gapi-2.dev.example", true)
                }

                activity.TestButton(label = "测试3", modifier = Modifier.weight(1f)) {
                    activity.switchServer("https://gapi-3.dev.example", true)
                }
            }

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                activity.TestButton(label = "测试4", modifier = Modifier.weight(1f)) {
                    activity.switchServer("https://gapi-4.dev.example", true)
                }
                activity.TestButton(label = "测试5", modifier = Modifier.weight(1f)) {
                    activity.switchServer("https://203.0.113.79:9000", true)
                }

                // The staging button passes false, as production does, unlike the other test
                // hosts.
                activity.TestButton(label = "预测试", modifier = Modifier.weight(1f)) {
                    activity.switchServer(ApiService.stageUrl, false)
                }
            }

            // Full-width toggle below the server rows; it does not call switchServer itself.
            activity.TestButton(label = "切换 正式/测试 包模式", modifier = Modifier.fillMaxWidth()) {
                // environment is only a local name for the companion object, so the write below
                // changes state shared by every reader of ApiService.Companion.
                val environment = ApiService.Companion
                // The new flag is the inverse of isDebugEnabled(), not of VAR_DEBUG_FLAG itself.
                environment.VAR_DEBUG_FLAG = !environment.isDebugEnabled()
                // Runs after the flag is written, so any read of the flag made during the refresh
                // sees the new value.
                activity.refreshServerState()

                // isDebugEnabled() is read only after the flip and refreshServerState, so the toast
                // shows the state those two steps leave.
                if(environment.isDebugEnabled()){
                    ToastUtils.showShortToast("当前是测试包模式")
                } else {
                    ToastUtils.showShortToast("当前是正式包模式")
                }

            }
        }

    }

}
