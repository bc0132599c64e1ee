/*
 * Each label object sits behind a private property that is created once when this object
 * initializes, and each getter returns that same instance. Plain labels are typed @Composable ()
 * -> Unit, while button labels take RowScope as their receiver and hand it to the object's invoke.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the test spread screen (title, back icon, button labels, field hints); the
// content of each is the *Lambda.kt object it names.
object TestSpreadSingletons {
    private val title: @Composable () -> Unit = { TestTitleLambda() }
    private val backIcon: @Composable () -> Unit = { BackIconLambda() }
    /**
     * The receiver goes in as an ordinary argument because the label objects take the scope as a
     * parameter, not as a receiver, and none of them reads it.
     */
    private val uploadDeviceButton: @Composable RowScope.() -> Unit = { UploadDeviceButtonLambda(this) }
    private val notchCheckButton: @Composable RowScope.() -> Unit = { NotchCheckButtonLambda(this) }
    private val channelInputHint: @Composable () -> Unit = { ChannelInputHintLambda() }
    private val exampleBrand: @Composable () -> Unit = { ExampleBrandLambda() }
    private val retryUploadButton: @Composable RowScope.() -> Unit = { RetryUploadButtonLambda(this) }
    private val manualChannel: @Composable () -> Unit = { ManualChannelLambda() }
    private val exampleChannelList: @Composable () -> Unit = { ExampleChannelListLambda() }
    private val saveChannelButton: @Composable RowScope.() -> Unit = { SaveChannelButtonLambda(this) }

    /**
     * No getter builds a new lambda, so repeated reads return an identical reference.
     */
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
