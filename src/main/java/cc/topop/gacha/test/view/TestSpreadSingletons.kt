package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Shared composable lambdas of the test spread screen (title, back icon, button labels, field hints),
// written as plain @Composable source in place of the Compose compiler's output (the *Lambda.kt files).
object TestSpreadSingletons {
    private val title: @Composable () -> Unit = { Text("渠道测试", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    private val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back", tint = Color.Black) }
    private val uploadDeviceButton: @Composable RowScope.() -> Unit = { Text("上传设备信息到服务器", color = Color.White) }
    private val notchCheckButton: @Composable RowScope.() -> Unit = { Text("检查是否为刘海屏", color = Color.White) }
    private val channelInputHint: @Composable () -> Unit = { Text("输入测试渠道") }
    private val exampleBrand: @Composable () -> Unit = { Text("例如：huawei, xiaomi") }
    private val retryUploadButton: @Composable RowScope.() -> Unit = { Text("上传设备信息到服务器", color = Color.White) }
    private val manualChannel: @Composable () -> Unit = { Text("手动设置当前渠道 (SP)") }
    private val exampleChannelList: @Composable () -> Unit = { Text("例如：(huawei,xiaomi,meizu,vivo,oppo,yingyongbao)") }
    private val saveChannelButton: @Composable RowScope.() -> Unit = { Text("\u4fdd\u5b58\u6e20\u9053\u5230\u672c\u5730", color = Color.White) }

    fun getTitleLambda() = title
    fun getBackIconLambda() = backIcon
    fun getUploadDeviceButtonLambda() = uploadDeviceButton
    fun getNotchCheckButtonLambda() = notchCheckButton
    fun getChannelInputHintLambda() = channelInputHint
    fun getExampleBrandLambda() = exampleBrand
    fun getRetryUploadButtonLambda() = retryUploadButton
    fun getManualChannelLambda() = manualChannel
    fun getExampleChannelListLambda() = exampleChannelList
    fun getSaveChannelButtonLambda() = saveChannelButton
}
