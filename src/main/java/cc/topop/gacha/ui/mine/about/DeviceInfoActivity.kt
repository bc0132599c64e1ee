/*
 * Builds a plain-text report on one page, covering the app channel, device and OS details, screen
 * size, app name and version, and the signed-in user's name, id and token, plus the push
 * registration id. The report is shown in a TextView, and a button copies the same text to the
 * clipboard. The StringBuilder is filled once in init. The copy listener captures it, so what gets
 * copied always matches what is shown.
 */
package cc.topop.gacha.ui.mine.about

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DeviceUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityDeviceBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cn.jpush.android.api.JPushInterface

class DeviceInfoActivity : BaseActivity() {
    private val binding: ActivityDeviceBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityDeviceBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBinding.backButton.setOnClickListener {  AppActivityManager.getAppManager().finishActivity() }
        binding.titleBinding.titleText.text = "设备信息"

        val deviceInfo = StringBuilder()
        deviceInfo.append("\n")
        deviceInfo.append("该页面信息较为敏感，请勿告诉其他人").append("\n")
        deviceInfo.append("应用渠道:" + GachaApplication.application?.channel + "\n")
        deviceInfo.append("MTA记录渠道:" + GachaApplication.application?.channel + "\n")
        deviceInfo.append("手机厂商：" + DeviceUtils.getDeviceManufacturer() + "\n")
        deviceInfo.append("手机产品：" + DeviceUtils.getDeviceProduct() + "\n")
        deviceInfo.append("手机品牌：" + DeviceUtils.getDeviceBrand() + "\n")
        deviceInfo.append("手机型号：" + DeviceUtils.getDeviceModel() + "\n")
        deviceInfo.append("手机主板：" + DeviceUtils.getDeviceBoard() + "\n")
        deviceInfo.append("手机设备名：" + DeviceUtils.getDeviceDevice() + "\n")
        deviceInfo.append("手机SDK版本：" + DeviceUtils.getDeviceSDk() + "\n")
        deviceInfo.append("手机版本：" + DeviceUtils.getDeviceAndroidVersion() + "\n")
        deviceInfo.append("手机系统语言：" + DeviceUtils.getDeviceDefaultLanguage() + "\n")
        deviceInfo.append("手机分辨率：" + SystemUtils.getScreenWidth(this) + "*"
                + SystemUtils.getScreenHeight(this) + "\n")
        // The screen width in pixels is converted to dp, so this line gives the width in
        // density-independent units rather than raw pixels.
        deviceInfo.append("手机宽度：" + SystemUtils.px2dip(SystemUtils.getScreenWidth(this)) + " dp" + "\n")
        deviceInfo.append("APP Name：" + SystemUtils.getApplicationName(applicationContext) + "\n")
        deviceInfo.append("APP Version：" + SystemUtils.getLocalVersionName(applicationContext) + "\n")
        deviceInfo.append("\n")
        // When no user is signed in, user is null, and the safe calls turn the name and id into
        // the text "null" instead of throwing.
        val user = UserSession.user
        deviceInfo.append("UserName：" + user?.nickname + "\n")
        deviceInfo.append("UserId：" + user?.id + "\n")
        deviceInfo.append("UserToken：" + UserSession.token + "\n")
        deviceInfo.append("jPushRegisterId：" + JPushInterface.getRegistrationID(this) + "\n")

        binding.infoText.text = deviceInfo.toString()

        binding.copyText.setOnClickListener {
            // The report is read again at click time, but nothing is appended after init, so the
            // copied text is the same as the displayed text.
            copyToClipboard(deviceInfo.toString())
        }

    }


    /**
     * 复制到剪切板
     */
    fun copyToClipboard(content: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // trim strips the leading blank line and the final newline, so the copied text starts and
        // ends with content.
        clipboard.text = content.trim()
        ToastUtils.show(this, "成功复制")
    }
}
