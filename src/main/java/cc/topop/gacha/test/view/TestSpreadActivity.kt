/*
 * Builds a Compose debug page with four actions: uploading device info, reporting whether the
 * display has a notch, sending a test device-info upload for a typed channel, and storing a typed
 * channel in shared preferences. Two separate text states feed the two channel actions. Each
 * button only calls a private helper, and the channel helpers trim their input and show a prompt
 * toast instead of acting when the trimmed text is empty. Results show up as toasts and debug
 * logs, not on the page itself.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import cc.topop.gacha.R
import cc.topop.gacha.common.action.DeviceInfoAction
import cc.topop.gacha.common.action.apiUploadInfo
import cc.topop.gacha.common.utils.NotchUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * Holds no fields of its own; all page state lives in remembered Compose state inside
 * TestSpreadScreen.
 */
class TestSpreadActivity : BaseActivity() {

	override fun getPageView(): View {
		// TestSpreadScreen is a member function, so its lambdas can call finish() and the private
		// helpers directly.
		val composeView = ComposeView(this)
		composeView.setContent {
			MaterialTheme {
				TestSpreadScreen()
			}
		}
		return composeView
	}

	/**
	 * Left empty because the whole UI comes from the view returned by getPageView.
	 */
	override fun init(savedInstanceState: Bundle?) {
	}

	@Composable
	fun TestSpreadScreen() {
		val context = LocalContext.current
		// Text for the test upload; remember keeps it across recompositions but not across
		// activity recreation.
		var channelState by remember { mutableStateOf("") }
		// Text for the locally stored channel, kept apart from channelState so the two fields
		// never mirror each other.
		var channelInput by remember { mutableStateOf("") }

		// The Scaffold's paddingValues are applied before the extra 16dp padding, so the scrolling
		// column starts below the top bar.
		Scaffold(
				topBar = {
					TopAppBar(
							title = TestSpreadSingletons.getTitleLambda(),
							navigationIcon = {
								IconButton(
										onClick = { finish() },
										content = TestSpreadSingletons.getBackIconLambda()
								)
							},
							backgroundColor = Color.White,
							elevation = 1.dp
					)
				}
		) { paddingValues ->
			Column(
					modifier = Modifier
							.fillMaxSize()
							.padding(paddingValues)
							.padding(16.dp)
							.verticalScroll(rememberScrollState()),
					verticalArrangement = Arrangement.spacedBy(16.dp)
			) {
				// Calls apiUploadInfo with the activity as receiver; it takes nothing from either
				// text field.
				Button(
						onClick = {
							this@TestSpreadActivity.apiUploadInfo()
						},
						modifier = Modifier.fillMaxWidth(),
						colors = ButtonDefaults.buttonColors(
								backgroundColor = colorResource(R.color.colorPrimary)
						),
						content = TestSpreadSingletons.getUploadDeviceButtonLambda()
				)

				Button(
						onClick = {
							notchCheck(this@TestSpreadActivity)
						},
						modifier = Modifier.fillMaxWidth(),
						colors = ButtonDefaults.buttonColors(
								backgroundColor = colorResource(R.color.colorPrimary)
						),
						content = TestSpreadSingletons.getNotchCheckButtonLambda()
				)

				Divider(
						modifier = Modifier
								.padding(vertical = 8.dp)
				)

				// Its value reaches only saveChannelState, through the button below.
				OutlinedTextField(
						value = channelState,
						onValueChange = { channelState = it },
						modifier = Modifier.fillMaxWidth(),
						label = TestSpreadSingletons.getChannelInputHintLambda(),
						placeholder = TestSpreadSingletons.getExampleBrandLambda()
				)

				// Sends channelState as it is at click time; trimming and the empty check happen
				// in saveChannelState.
				Button(
						onClick = {
							saveChannelState(channelState)
						},
						modifier = Modifier.fillMaxWidth(),
						colors = ButtonDefaults.buttonColors(
								backgroundColor = colorResource(R.color.colorPrimary)
						),
						content = TestSpreadSingletons.getRetryUploadButtonLambda()
				)

				Divider(
						modifier = Modifier
								.padding(vertical = 8.dp)
				)

				// Its value reaches only saveChannel, through the button below.
				OutlinedTextField(
						value = channelInput,
						onValueChange = { channelInput = it },
						modifier = Modifier.fillMaxWidth(),
						label = TestSpreadSingletons.getManualChannelLambda(),
						placeholder = TestSpreadSingletons.getExampleChannelListLambda()
				)

				// Uses the context captured from LocalContext during composition for the
				// preference write.
				Button(
						onClick = {
							saveChannel(context, channelInput)
						},
						modifier = Modifier.fillMaxWidth(),
						colors = ButtonDefaults.buttonColors(
								backgroundColor = colorResource(R.color.colorPrimary)
						),
						content = TestSpreadSingletons.getSaveChannelButtonLambda()
				)
			}
		}
	}

	private fun notchCheck(activity: TestSpreadActivity) {
		// This result alone picks the toast; the navigation-bar check in the log below uses a
		// second NotchUtils instance and affects nothing else.
		val hasNotchCheck = NotchUtils().hasNotchInScreen(activity)
		TLog.d("notch", "notch has notch = $hasNotchCheck, nav bar exit ? -> ${NotchUtils().isNavigationBarExist(activity)}")
		if (hasNotchCheck) {
			ToastUtils.showShortToast("该手机为刘海屏手机")
		} else {
			ToastUtils.showShortToast("该手机为非刘海屏手机")
		}
	}

	/**
	 * Trimming turns " ch01 " into "ch01" before it is stored; whitespace-only input becomes ""
	 * and gets the prompt toast, leaving any earlier stored value in place.
	 */
	private fun saveChannel(context: Context, channel: String) {
		val channelStr = channel.trim()
		if (channelStr.isNotEmpty()) {
			// Writes under the key "gacha_test_channel", replacing any earlier value; the
			// confirmation toast echoes the trimmed value.
			SPUtils.getInstance().putString(context, "gacha_test_channel", channelStr)
			ToastUtils.showShortToast("设置成功：$channelStr")
		} else {
			ToastUtils.showShortToast("请输入要设置的渠道")
		}
	}

	/**
	 * Uses the same trim-and-empty rule as saveChannel, but the channel is only passed to
	 * DeviceInfoAction and never stored.
	 */
	private fun saveChannelState(channel: String) {
		val trimmedChannel = channel.trim()
		if (trimmedChannel.isNotEmpty()) {
			// The callback logs res without inspecting it, so the "request sent" toast appears
			// whenever the callback runs, whatever the response says.
			DeviceInfoAction.uploadDeviceInfoForTest(trimmedChannel) { res ->
				TLog.d("device", "response info ->$res")
				ToastUtils.showShortToast("上传请求已发送")
			}
		} else {
			ToastUtils.showShortToast("请输入渠道号")
		}
	}
}
