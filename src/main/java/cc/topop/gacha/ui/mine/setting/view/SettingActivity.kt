/*
 * Settings screen that sends each row to another page, a web page or a system action, and shows
 * whether notifications are on. init hides the title bar's right action and both developer rows,
 * attaches one click handler per row and sets the feedback unread badge. On the vivo channel with
 * no logged-in user, it also hides the account rows, logout and support rows, and restyles the
 * notification row. onResume re-reads notification permission on every return, so the status
 * updates after the user comes back from system settings. Logout clears the session, returns
 * RESULT_OK to the caller and closes the page.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.meInfoShareDisplay
import cc.topop.gacha.common.expand.privacyPolicy
import cc.topop.gacha.common.expand.userPolicy
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.InitUtils
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivtiySettingBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import androidx.core.content.ContextCompat
import app.user.UserSession
import kotlin.LazyThreadSafetyMode

class SettingActivity : BaseActivity() {

    /**
     * Created lazily with no locking, so it is for main-thread use only.
     */
    val binding: ActivtiySettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivtiySettingBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBar.rightAction.visibility = View.GONE
        binding.titleBar.tvTitle.text = "设置"
        binding.titleBar.ivBack.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        binding.titleBar.ivBack.setOnClickListener(::onBackClick)
        binding.modify.setOnClickListener(::onModifyClick)
        binding.notificationSetting.setOnClickListener(::onCommonSettingClick)
        binding.about.setOnClickListener(::onAboutClick)
        binding.address.setOnClickListener(::onAddressClick)
        binding.checkUpdate.setOnClickListener(::onCheckUpgradeClick)
        binding.black.setOnClickListener(::onBlackClick)
        binding.modifyPassword.setOnClickListener(::onForgetPwdClick)
        binding.policy.setOnClickListener(::onUserPolicyClick)
        binding.complaintsReport.setOnClickListener(::onPrivacyPolicyClick)
        binding.tvExitLogin.setOnClickListener(::onLogoutClick)
        binding.rlNotificationSet.setOnClickListener(::onNotificationClick)
        binding.miComplain.setOnClickListener(::onCustServiceClick)
        binding.miFeedback.setOnClickListener(::onFeedbackClick)
        binding.meInfoShare.setOnClickListener(::onMeInfoShareClick)
        binding.otherInfoShare.setOnClickListener(::onOtherInfoShareClick)
        binding.devTest.visibility = View.GONE
        binding.devTestMini.visibility = View.GONE
        // The badge falls back to 0 when the application instance is null.
        binding.miFeedback.setUnreadMessage(GachaApplication.application?.counter ?: 0)
        // Inside apply, this is the application, which is why the drawable call uses
        // this@SettingActivity as its context. The whole block is skipped when application is
        // null.
        GachaApplication.application?.apply {
            if (isVivoChannel() && !UserSession.isLoggedIn) {
                binding.modify.gone()
                binding.address.gone()
                binding.black.gone()
                binding.modifyPassword.gone()
                (binding.notificationSetting.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                binding.notificationSetting.background = ContextCompat.getDrawable(this@SettingActivity, R.drawable.gacha_shap_round_white_bottom)
                binding.miComplain.gone()
                binding.miFeedback.gone()
                binding.tvExitLogin.gone()
            }
        }
    }


    //修改个人信息
    private fun onModifyClick(view: View) {
        DIntent.showModifyActivity(this)
    }

    //通用设置
    private fun onCommonSettingClick(view: View) {
        DIntent.showCommonSettingActivity(this)
    }

    //推送通知设置
    private fun onNotificationClick(view: View) {
        // When notifications are off, the system notification settings open, and onResume
        // refreshes the status label once the user returns.
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            NotificationsUtils.openNotificationActivity(this)
        } else {
            ToastUtils.showShortToast("通知权限已经开启")
        }
    }

    //在线客服
    private fun onCustServiceClick(view: View) {
        DIntent.showCustServiceActivity(this,null)
    }

    //意见反馈
    private fun onFeedbackClick(view: View) {
        DIntent.showFeedBackSelectTypeActivity(this)
    }

    private fun onMeInfoShareClick(view: View) {
        RouterUtils.startActivity(this, meInfoShareDisplay)
    }

    private fun onOtherInfoShareClick(view: View) {
        // The page address is built from the H5Constants key by getH5ActivityUrl before it is
        // handed to the router.
        RouterUtils.startActivity(this, getH5ActivityUrl(H5Constants.Other_Info_Share_Display))
    }

    //关于
    private fun onAboutClick(view: View) {
        DIntent.showAboutActivity(this)
    }

    //收货地址管理
    private fun onAddressClick(view: View) {
        DIntent.showMineAddressActivity(this)
    }

    //黑名单管理
    private fun onBlackClick(view: View) {
        DIntent.showPostBlackActivity(this)
    }

    //忘记密码页
    private fun onForgetPwdClick(view: View) {
        DIntent.showForgetPwdActivity(this)
    }

    // h5 用户协议
    private fun onUserPolicyClick(view: View) {
        RouterUtils.startActivity(this, userPolicy)
    }

    // h5隐私政策
    private fun onPrivacyPolicyClick(view: View) {
        RouterUtils.startActivity(this, privacyPolicy)
    }

    //退出登录
    private fun onLogoutClick(view: View) {
        // The session is cleared before the result is set and the page finished, so by the time
        // the caller gets RESULT_OK the user is already logged out.
        UserSession.logout(this)
        this.setResult(RESULT_OK)
        AppActivityManager.getAppManager().finishActivity()
    }

    private fun onEmptyClick(view: View) {
    }

    // 检测更新
    private fun onCheckUpgradeClick(view: View) {
        ToastUtils.showShortToast("检测中...请稍后")
        // The flag is raised before checkUpgrade() is called, so it is already true for the whole
        // check. The toast only says the check has started.
        InitUtils.isCheckingUpdate = true
        InitUtils.checkUpgrade()
    }

    private fun onBackClick(view: View) {
        // Finishes this specific activity through the app's activity manager, passing itself
        // explicitly.
        AppActivityManager.getAppManager().finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at start. An enabled state shows "已开启" and hides the
        // hint, otherwise the label reads "去开启" and the hint shows.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            binding.tvNotificationStatus.text = "已开启"
            binding.notificationHint.visibility = View.GONE
        } else {
            binding.tvNotificationStatus.text = "去开启"
            binding.notificationHint.visibility = View.VISIBLE
        }
        
    }
}
