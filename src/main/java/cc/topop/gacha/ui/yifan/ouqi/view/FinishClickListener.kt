/*
 * A single shared listener is kept in the companion, and it passes every click to
 * AppActivityManager's finishActivity.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.view.View
import cc.topop.gacha.common.utils.AppActivityManager

internal class FinishClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        //结束当前的Activity
        AppActivityManager.getAppManager().finishActivity()
    }

    companion object {
        val instance: FinishClickListener = FinishClickListener()
    }
}
