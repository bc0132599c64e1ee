/*
 * Renders the debug section as a column of full-width buttons whose labels and actions come from
 * TestAppActivity. Three buttons take their text from activity state (debugLabelState, oaidState,
 * registrationIdState). On click, each of these reads a value from the application, the device-id
 * helper or JPush and writes it back into that state, which recomposes the button with the new
 * text. The other two buttons open the exception log or start TestSpreadActivity.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.DeviceIdUtils
import cn.jpush.android.api.JPushInterface

internal class DebugSectionContent(
    private val activity: TestAppActivity,
    private val context: Context,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        activity.SectionTitle("调试 & 异常信息")
        Column {
            activity.TestButton(activity.debugLabelState.value, Modifier.fillMaxWidth()) {
                // Toggle the application's debug mode, then refresh the label
                val application = GachaApplication.getInstance()
                // If getInstance returns null, the mode counts as false, and the safe call below
                // is skipped, so the click changes nothing.
                val debugMode = application?.isDebugMode() ?: false
                GachaApplication.getInstance()?.setDebugMode(!debugMode)
                // Runs after the write so that whatever label refreshDebugState derives reflects
                // the new mode.
                activity.refreshDebugState()
            }
            activity.TestButton(
                "\u5F02\u5E38\u4FE1\u606F (\u67E5\u770B\u65E5\u5FD7 & RxJava\u6D4B\u8BD5)",
                Modifier.fillMaxWidth()
            ) {
                activity.openExceptionLog(context)
            }
            activity.TestButton("\u63A8\u5E7F\u6D4B\u8BD5", Modifier.fillMaxWidth()) {
                activity.startActivity(Intent(context, TestSpreadActivity::class.java))
            }
            activity.TestButton(activity.oaidState.value, Modifier.fillMaxWidth()) {
                // The OAID is read at click time, so while mOaid is still null the button shows a
                // fixed failure text.
                activity.oaidState.value = DeviceIdUtils.mOaid ?: "获取失败"
            }
            activity.TestButton(activity.registrationIdState.value, Modifier.fillMaxWidth()) {
                // A null ID is shown as the literal text "null", and an empty ID leaves the label
                // blank.
                activity.registrationIdState.value = JPushInterface.getRegistrationID(context) ?: "null"
            }
        }
    }
}
