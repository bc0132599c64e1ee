/*
 * Callbacks for the bottom bar actions. Unlike the title listener, onCheckMachineIsNull has no
 * default here, so every implementer must supply it.
 */
package cc.topop.gacha.ui.machine.interface_

import android.widget.ImageView

interface MachineViewBottomButtonOnclickListener {

    fun detailButtonClick()
    fun recommendButtonClick()
    fun danmuButtonClick()
    fun sendDanmuButtonClick(danmu: String)
    fun onCheckMachineIsNull(): Boolean

    fun danmuSwitchButtonClick(imageView: ImageView)

}
