/*
 * Maps two scroll directions to integer codes, Up 0 and Down 1.
 */
package cc.topop.gacha.bean.local.enumtype

enum class ScrollOrientation(val orientation: Int) {
    Up(0), Down(1);
}
