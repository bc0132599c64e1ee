/*
 * Renders a test-screen section where the user types a host and a port into two text fields, then
 * either applies them as the server address or restores the development URL. The field text lives
 * in caller-supplied MutableState and is read and written only through TestAppActivity's static
 * ipValue/setIpValue and portValue/setPortValue helpers. Both buttons hand the resulting URL to
 * activity.switchServer with true as the second argument.
 */
package cc.topop.gacha.test.view

import android.text.TextUtils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.data.http.ApiService

/**
 * ip and port belong to the caller, so the typed text persists wherever those state objects are
 * held; this class only reads and writes them.
 */
internal class CustomServerItem(
    private val activity: TestAppActivity,
    private val ip: MutableState<String>,
    private val port: MutableState<String>
) {

    /**
     * Lets an instance be called like a composable function by forwarding straight to
     * emitCustomServerItem.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        emitCustomServerItem(
            scope = scope
        )
    }

    @Composable
    fun emitCustomServerItem(
        scope: LazyItemScope
    ) {
        activity.SectionTitle(title = "设置自定义服务器 IP & 端口")

        // Weights 1.5 and 1 split the width left after the 8 dp spacer, giving the IP field 60%
        // and the port field 40%.
        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = TestAppActivity.ipValue(ip),
                onValueChange = { TestAppActivity.setIpValue(ip, it) },
                modifier = Modifier.weight(1.5f),
                label = TestAppComposables.ipLabel
            )
            Spacer(modifier = Modifier.width(8.dp))
            OutlinedTextField(
                value = TestAppActivity.portValue(port),
                onValueChange = { TestAppActivity.setPortValue(port, it) },
                modifier = Modifier.weight(1f),
                label = TestAppComposables.portLabel
            )
        }

        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            activity.TestButton(label = "确认", modifier = Modifier.weight(1f)) {
                // Only the IP is required; an empty IP shows a toast and leaves the server
                // unchanged.
                if (TextUtils.isEmpty(TestAppActivity.ipValue(ip))) {
                    ToastUtils.showShortToast("ip 不能为空")
                } else {
                    // Port is omitted when left empty, so the scheme's default port applies
                    val portValue =
                        if (TextUtils.isEmpty(TestAppActivity.portValue(port))) "" else ":" + TestAppActivity.portValue(port)
                    activity.switchServer("https://${TestAppActivity.ipValue(ip)}$portValue", true)
                }

            }
            // Switches to ApiService.devUrl, not prodUrl, and leaves the typed fields as they are.
            activity.TestButton(label = "恢复默认", modifier = Modifier.weight(1f)) {
                activity.switchServer(ApiService.devUrl, true)
            }
        }
    }
}
