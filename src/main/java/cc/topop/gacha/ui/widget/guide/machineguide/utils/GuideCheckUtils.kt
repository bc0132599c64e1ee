/*
 * Decides whether each of three guides should be shown, keeping one stored boolean flag per tag. A
 * guide is shown only when the user is logged in and its flag is still true. The setHasShow
 * methods write false once a guide has been displayed, and resetShowStatus writes true back to all
 * three flags. Every read and write resolves a Context from the current activity first.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.utils

import android.content.Context
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog

object GuideCheckUtils {


    val SPTAG_MANGEHE = "guide_manghe"
    val SPTAG_MACHINE = "guide_machine"
    val SPTAG_MACHINESHOP="guide_machine_shop"

    /**
     * 检查用户状态
     */
    private fun checkUserInfoState():Boolean{
        // These two values only feed the log line; the result comes from a separate call to
        // UserSession.isLogin().
        var isLogin = UserSession.isLogin()
        var user = UserSession.getUser()
        TLog.d("GuideCheckUtils","isLogin =${isLogin.toString()} , level = ${user?.level.toString()} ")
        if (UserSession.isLogin()) {
            return true
        } else {
            return false
        }
    }


    /**
     * 获取当前上下文
     */
    private fun getContext(): Context? {
        var activity = GachaApplication.getCurrentActivity()
        // Uses the application's current activity when there is one, and otherwise falls back to
        // the activity manager; both may be null.
        return activity ?: AppActivityManager.getAppManager().currentActivity()
    }

    /**
     * 根据Tag判断是否显示引导页
     */
    private fun isNotYetShowGuide(tag: String): Boolean {
        // The default of true means a tag that was never written counts as not yet shown, so each
        // guide appears once before its setter runs.
        return SPUtils.getInstance().getBoolean(getContext(), tag, true)
    }


    /**
     * 重置显示状态
     */
    fun resetShowStatus() {
        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MANGEHE, true)
        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MACHINESHOP, true)
        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MACHINE, true)
    }

    /**
     * 设置已经显示了机器引导页
     */
    fun setHasShowMachineGuide() {
        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MACHINE, false)
    }

    /**
     * 设置已经显示了盲盒引导页
     */
    fun setHasShowMachineMangHeGuide() {
        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MANGEHE, false)
    }
    /**
     * 设置已经显示了机器商店引导页
     */
    fun setHasShowMachineShopGuide() {

        SPUtils.getInstance().putBoolean(getContext(), SPTAG_MACHINESHOP, false)
    }

    /**
     * Because && short-circuits, a logged-out user never reaches the preference read.
     */
    fun showMachineGuide(): Boolean = checkUserInfoState() && isNotYetShowGuide(SPTAG_MACHINE)

    fun showMachineShopGuide():Boolean = checkUserInfoState() && isNotYetShowGuide(SPTAG_MACHINESHOP)

    fun showMangHeBoxGuide(): Boolean = checkUserInfoState() && isNotYetShowGuide(SPTAG_MANGEHE)

}
