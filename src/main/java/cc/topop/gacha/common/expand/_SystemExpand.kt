/*
 * Small app-wide helpers: normalizing a full-width number sign, running a block while only logging
 * failures, gating actions on the application's isBradeLiaHidden flag with an upgrade notice,
 * showing notice dialogs and copying text to the clipboard. Both dialog helpers ignore their
 * Context receiver and use the activity AppActivityManager reports as current.
 */
package cc.topop.gacha.common.expand

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.tradeupgrading.TradeUpgradingTipDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

fun String.convertJingLabel(): String {
    // Every full-width '＃' becomes ASCII '#', e.g. "＃tag＃" turns into "#tag#"; other strings come
    // back unchanged.
    return if (this.contains("＃")) this.replace("＃", "#") else this
}

/**
 * Runs block on the receiver and only logs a throwable; the result is discarded and nothing is
 * rethrown.
 */
fun <T, R> T.gachaRuncatching(block:T.() -> R) {
    runCatching {
        block.invoke(this)
    }.exceptionOrNull()?.let {
        GachaApplication.application?.logThrowable(it)
    }
}

fun Context.checkTradeUpgrading(action: (isUpdating: Boolean) -> Unit) {
    val application = GachaApplication.application
    // A null application counts as not hidden, so action receives false.
    if (application != null && application.isBradeLiaHidden()) {
        action(true)
    } else {
        action(false)
    }
}

fun Context.checkTradeUpgradingShowDialog(action: () -> Unit) {
    val application = GachaApplication.application
    // When the flag is set, the dialog is shown instead and action never runs.
    if (application != null && application.isBradeLiaHidden()) {
        showTradeUpgradingDialog()
    } else {
        action()
    }
}

fun Context.showTradeUpgradingDialog() {
    val activity = AppActivityManager.getAppManager().currentActivity()
    // If the current activity is not a BaseActivity, or there is none, nothing is shown.
    if (activity is BaseActivity) {
        TradeUpgradingTipDialogFragment()
            .setTitleTxt("升级通知")
            .setCenterMsg("寄售频道升级中，即将升级归来。\n添加交易群，找同好置换更快哦！")
            .showDialogFragment(activity)
    }
}

fun Context.showXiaoMiEmasculatedDialog() {
    val activity = AppActivityManager.getAppManager().currentActivity()
    if (activity is BaseActivity) {
        AlertDialogFragmentNew()
            .setTitleTxt("业务变更通知")
            .showCancelBtn(false)
            .setCenterMsg("在应用商店的要求下我们不得不下架二手交易业务，如有寄售、交换、求购中的商品请尽快处理，" +
                    "若想继续使用相关功能请前往其他应用商店下载。")
            .showDialogFragment(activity)
    }
}


fun copy(text: String, context: Context?) {
    // A null context or a service of another type makes the copy do nothing; leading and trailing
    // whitespace is trimmed before copying.
    val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    // 将文本内容放到系统剪贴板里。
    cm?.text = text.trim()
}
