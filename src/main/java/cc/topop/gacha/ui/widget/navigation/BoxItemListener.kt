/*
 * Callback for a tapped assist box, given its index and the whole assist data.
 */
package cc.topop.gacha.ui.widget.navigation

import cc.topop.gacha.bean.responsebean.AssistBox
import cc.topop.gacha.bean.responsebean.RaffleAssist

interface BoxItemListener {
    fun onItemBoxClick(index: Int, box: AssistBox, mRaffleAssist: RaffleAssist)
}
