/*
 * Bundles the ids, display fields and optional pay, tip and member rules for a box cell screen
 * into one Serializable value.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox

/**
 * 二级机台详情页参数bean
 */
data class BoxCellIntentData(
    val manghe_machine_id: Long?,
    val image: String?,
    val name:String?,
    val box_id: Long?,
    val cell_id: Long?,
    val expire_time: Long?,
    val mMachinePayData : MachinePayDataForBox? = null,
    val isLastBox : Boolean = false,
    val boxTipsRule: IntentBoxTipRule? = null,
    val memberRule: MemberRule? = null
) : Serializable {

    /**
     * Declared outside the constructor, so equals, copy and toString ignore it.
     */
    var isForGuide: Boolean = false

}
