package cc.topop.gacha.ui.brivitix.view.widget

/**
 * type equals the declaration index, from 0 through 8.
 */
enum class MachineShowTip(val type: Int) {
    Tip_Allowance(0),   // 折扣
    Tip_Reserve(1),     // 预约
    Tip_Open_Box(2),    // 开盒
    Tip_Rebate(3),      // 返金币
    Tip_Box_Show(4),    // 透视卡
    Tip_Box_Tip(5),     // 提示卡
    Tip_Product_Count(6),
    Tip_Sell(7),        // 出售
    Tip_DisSell(8)      // 不可出售
}
