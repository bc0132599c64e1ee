/*
 * Lists the beginner screen's tabs with their display titles. It maps each tab to the route string
 * that NoobTabLayout compares against the requested and default tab.
 */
package cc.topop.gacha.ui.noob.widget

import cc.topop.gacha.ui.noob.view.NoobMainAcitivity

enum class TabType(val tabTitle: String) {

    MACHINE("免费好礼"),
    DEPOSIT("首充礼包"),
    CHECKIN("七日福利"),
    VIP("VIP奖励"),
    ACHIEVE("成就奖励"),
    ;

    fun getRouterParams(): String {
        return when (this) {
            MACHINE -> NoobMainAcitivity.machineTab
            DEPOSIT -> NoobMainAcitivity.depositTab
            CHECKIN -> NoobMainAcitivity.checkInTab
            VIP -> NoobMainAcitivity.vipTab
            ACHIEVE -> NoobMainAcitivity.achieveTab
            else -> NoobMainAcitivity.machineTab
        }
    }
}
