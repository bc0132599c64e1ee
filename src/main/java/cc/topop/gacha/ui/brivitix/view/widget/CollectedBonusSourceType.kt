/*
 * Source kinds whose integer code CollectedBonusView passes when building its fallback route.
 */
package cc.topop.gacha.ui.brivitix.view.widget

enum class CollectedBonusSourceType(val type: Int) {
    Type_Default(1),
    Type_MangHe(2)
}
