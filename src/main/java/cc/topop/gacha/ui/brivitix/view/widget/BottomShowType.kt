/*
 * Integer codes 1 through 5, one for each bottom display mode.
 */
package cc.topop.gacha.ui.brivitix.view.widget

// 抽蛋界面 底部 显示类型
enum class BottomShowType(val type: Int) {
    TYPE_DANMU(1),
    TYPE_DETAIIL(2),
    TYPE_RECOMMEND(3),
    TYPE_XIOU(4),
    TYPE_COLLECT(5)
}
