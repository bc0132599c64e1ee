/*
 * Position kinds, each carrying an int code: 0, 1 or 2.
 */
package cc.topop.gacha.ui.mine.exchange.view

/**
 *
 * des : 位置类别
 */

enum class PositionIndexType(val type: Int) {
    First(0),
    Last(1),
    Default(2)
}
