/*
 * Starts WeChat login through ShareSDK. loginByWeixin shows a loading dialog when the caller is a
 * BaseActivity, attaches a WechatAuthListener to receive the outcome, and then calls authorize.
 * authorize discards any still-valid stored authorization before requesting a new one, so every
 * login goes through a fresh authorization.
 */
package cc.topop.gacha.common.utils

import android.widget.Toast

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.login.listener.WechatAuthListener

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

object ThirdLoginUtils {

    private fun authorize(plat: Platform?) {
        if (plat == null) return
        // Removing the valid account first makes authorize() run a new authorization instead of
        // reusing the stored one.
        if (plat.isAuthValid) {
            TLog.d("wechat", "清除授权资料")
            plat.removeAccount(true)
        }
        TLog.d("wechat", "开始授权 并获取用户信息")
        plat.authorize()
    }

    @JvmStatic
    fun loginByWeixin(activity: BaseView) {
        // A failure while showing the dialog is logged and swallowed, so the authorization below
        // still runs.
        try {
            if (activity is BaseActivity) {
                TLog.d("wechat", "show loading ")
                activity.showLoading()
            }
        } catch (e: Exception) {
            TLog.d("wechat", "弹窗出现异常")
            e.printStackTrace()
        }

        TLog.d("wechat", "开始授权")
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = WechatAuthListener(activity)
        wechat.SSOSetting(false)
        // Missing WeChat only triggers a toast; execution continues into authorize regardless.
        if (!wechat.isClientValid) {
            Toast.makeText(GachaApplication.getAppContext(), "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show()
        }
        TLog.d("wechat", "开始授权 执行authorize")
        authorize(wechat)
    }
}
