/*
 * Handles the two buttons of a DlgFragmentBuilder alert: each opens another screen through
 * DIntent, then finishes the activity held in context.
 */
package cc.topop.gacha.test.view

import android.content.Context
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class AlertButtonListener(private val context: Context) : DlgFragmentBuilder.OnAlertBtnClickListener {
    override fun onCancelBtnClick(dialog: BaseDialogFragment) {
        // Dismisses first, allowing state loss, so the dialog can close even after the host has
        // saved its state; then opens the order screen with argument 1.
        dialog.dismissAllowingStateLoss()
        DIntent.showMineOrderActivity(context, 1)
        val appManager = AppActivityManager.getAppManager()
        // The cast requires context to be a BaseActivity; any other Context throws
        // ClassCastException here.
        appManager.finishActivity(context as BaseActivity)
    }

    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
        DIntent.showDradeVioActivity(context)
        val appManager = AppActivityManager.getAppManager()
        appManager.finishActivity(context as BaseActivity)
    }
}
