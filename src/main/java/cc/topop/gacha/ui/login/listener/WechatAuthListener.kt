package cc.topop.gacha.ui.login.listener

import android.os.Handler
import android.os.Looper
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.login.contract.LoginContract
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import java.util.HashMap

/**
 * Hands WeChat's authorization result, which may arrive off the main thread, to the screen that
 * asked for it through its LoginHelper; a screen without one only has its loading dialog closed.
 */
class WechatAuthListener(private val activity: BaseView) : PlatformActionListener {
    private val handler = Handler(Looper.getMainLooper())

    private val loginHelper get() = (activity as? LoginContract.LoginView)?.getLoginView()

    override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>?) {
        val db = platform.db
        handler.post { loginHelper?.onAuthorized(db.userId, db.token) ?: activity.dismissLoading() }
    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable?) {
        handler.post { loginHelper?.onAuthFailed("微信授权失败") ?: activity.dismissLoading() }
    }

    override fun onCancel(platform: Platform, action: Int) {
        handler.post { loginHelper?.onAuthFailed("微信授权已取消") ?: activity.dismissLoading() }
    }
}
