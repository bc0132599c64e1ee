/*
 * Kinds of poster display, each with a fixed integer code stored in type.
 */
package cc.topop.gacha.ui.bradelia.fragment

enum class PosterShowType(val type : Int) {
    TYPE_SELL_SUCCESS (1),
    TYPE_CREATE_POSTER (2)
}
