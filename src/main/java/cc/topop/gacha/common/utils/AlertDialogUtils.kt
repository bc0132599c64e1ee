/*
 * Builds and shows confirmation dialogs with AlertDialogFragmentNew. Each dialog chains title,
 * message, button text and an OnAlertBtnClickListener, then calls showDialogFragment on the given
 * activity. In every dialog here the cancel handler does nothing, and only the confirm button
 * acts: it either routes to a URL or runs a lambda from the caller. The caller supplies the
 * follow-up work, so nothing is kept between calls.
 */
package cc.topop.gacha.common.utils

import android.view.Gravity
import cc.topop.gacha.bean.responsebean.apkdownload.QiNiuVersionConfig
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

object AlertDialogUtils {
    
    /**
     * Sets only a message and a confirm label. On confirm it routes to jumpUrl through
     * RouterUtils, and a null jumpUrl makes confirm do nothing.
     */
    fun showMiniJumpDialog(activity: BaseActivity, jumpUrl: String?) {
        AlertDialogFragmentNew().setCenterMsg("即将打开\"ACME\"视频号视频")
            .setConfirmText("允许")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                
                }
    
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    jumpUrl?.let {
                        RouterUtils.startActivity(activity, it)
                    }
                }
    
            })
            .showDialogFragment(activity)
    }
    
    /**
     * title replaces the message body, not the heading, which stays fixed; a null title falls back
     * to the built-in default text. jump runs only on confirm.
     */
    fun showMiniJumpDialogDefault(activity: BaseActivity, title: String? = null, jump: () -> Unit) {
        AlertDialogFragmentNew().setTitleTxt("提示")
            .setCenterMsg(title ?: "您将跳转至ACME官方商城微信小程序版本，是否继续？")
            .setConfirmText("继续")
            .setCancelText("取消")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        
                }
    
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    jump()
                }
    
            })
            .showDialogFragment(activity)
    }
    
    /**
     * The message is built from config fields through string templates, so a null config prints
     * "null" for version and notes. A missing update_time falls back to the current epoch second,
     * which is multiplied by 1000 for TimeUtils.getTime, e.g. 1700000000 becomes 1700000000000.
     * commit runs only on confirm.
     */
    fun showUpdateTipDialog(activity: BaseActivity, config: QiNiuVersionConfig?, commit: () -> Unit) {
        AlertDialogFragmentNew().setTitleTxt("更新提示")
            .setTvContentGravity(Gravity.START)
            .setCenterMsg("检测到新版本，是否下载并安装？\n新版本：v${config?.version_name}" +
                            "\n更新时间：${TimeUtils.getTime((config?.update_time
                ?: TimeUtils.getCurrentTimeEpochSecond()) * 1000)}" +
                            "\n更新内容：\n${config?.update_message}")
            .setConfirmText("下载")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        
                }
    
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    commit()
                }
    
            }).showDialogFragment(activity)
    }
    
}
