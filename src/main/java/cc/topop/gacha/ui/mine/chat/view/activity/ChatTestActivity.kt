/*
 * Provides a manual screen whose buttons exercise individual IM calls: a login with a fixed
 * account and token, sending a fixed text to a fixed account, a receive action, and opening a
 * peer-to-peer chat page. onCreate runs the policy check first and initialises the IM SDK only
 * when it passes; the four click listeners are attached after that check. Each handler only
 * reports its result through a toast.
 */
package cc.topop.gacha.ui.mine.chat.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ImChatUserInfo
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.InitUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils

/**
 * test
 */
class ChatTestActivity : AppCompatActivity() {

    companion object {

        private fun ChatTestActivity.onLoginClick(v: View) {
            // The result is reported only through a toast; the login state is not stored here.
            ImUtils.doIMLoginRaw(
                "testAndroid3",
                "YOUR_IM_TOKEN",
                {
                    ToastUtils.showShortToast(getString(R.string.login_success))
                },
                { code, msg ->
                    ToastUtils.showShortToast("登录失败 code = $code msg = $msg")
                },
            )
        }

        private fun ChatTestActivity.onSendMsgClick(v: View) {
            ImUtils.sendTextMsg(
                "testAndroid2",
                false,
                "testAndroid1 发送的消息",
                {
                    ToastUtils.showShortToast(getString(R.string.send_msg_success))
                },
                { imMsg, code, msg ->
                    ToastUtils.showShortToast("发送消息失败 code = $code msg = $msg")
                },
            )
        }

        private fun ChatTestActivity.onReceiveMsgClick(v: View) {
            receiveMessages()
        }

        private fun ChatTestActivity.onOpenChatClick(v: View) {
            // The chat page is opened for a fixed user id, with this activity as the context.
            val feedSalonInfo = ImChatUserInfo("testan1")
            DIntent.showP2PMessageActivity(this, feedSalonInfo)
        }
    }

    private val className = ChatTestActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_letter)

        if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
            InitUtils.initIMCloudMsgSdkAfterConfig()
        } else {
            val errorMsg = getString(R.string.not_agree_policy_cannot_letter)
            ToastUtils.showShortToast(errorMsg)
            AppActivityManager.getAppManager().finishActivity()
        }


        // findViewById is typed non-null here, so a layout without this id throws when the
        // listener is set.
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            onLoginClick(it)
        }

        findViewById<Button>(R.id.btn_send_msg).setOnClickListener {
            onSendMsgClick(it)
        }

        findViewById<Button>(R.id.btn_receive_msg).setOnClickListener {
            onReceiveMsgClick(it)
        }

        findViewById<Button>(R.id.btn_open_chat_page).setOnClickListener {
            onOpenChatClick(it)
        }
    }

    private fun receiveMessages() {

    }


}
