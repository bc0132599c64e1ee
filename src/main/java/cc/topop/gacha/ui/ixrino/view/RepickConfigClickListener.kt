/*
 * Click handler for a TouchMoveView that hosts RepickFloatView. A quantity of zero or less opens
 * the repick H5 page, and a positive quantity opens the repick screen, both using the float view's
 * context.
 */
package cc.topop.gacha.ui.ixrino.view

import cc.topop.gacha.bean.local.RepickConfig
import cc.topop.gacha.common.expand.getRepickH5Url
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.widget.TouchMoveView

class RepickConfigClickListener(
    val config: RepickConfig,
    val view: RepickFloatView,
) : TouchMoveView.OnClickListener {
    override fun onClick() {
        when {
            config.quantity <= 0 ->
                RouterUtils.startActivity(view.context, getRepickH5Url())

            else ->  DIntent.showCabinetRepickActivity(view.context)
        }
    }
}
