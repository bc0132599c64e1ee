/*
 * Immutable state of one tip button; only showMsg and resId lack defaults, so callers must pass
 * both, showMsg even as null.
 */
package app.machine.data

import androidx.annotation.DrawableRes
import cc.topop.gacha.ui.brivitix.view.widget.MachineShowTip

data class TipButtonItem(
    //是否正在显示按钮的文案
    val isShowingMsg: Boolean = false,
    //当前显示按钮的文案
    val showMsg: String?,
    //按钮
    @DrawableRes val resId: Int,
    //当前显示按钮的位置
    val position: MachineShowTip? =null
)
