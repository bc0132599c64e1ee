/*
 * Shared stateless click listener that asks AppActivityManager to finish an activity; the clicked
 * view is ignored, and nothing happens if getAppManager() returns null.
 */
package cc.topop.gacha.ui.bradelia.view

import android.view.View

import cc.topop.gacha.common.utils.AppActivityManager

object CloseClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AppActivityManager.getAppManager()?.finishActivity()
    }
}
