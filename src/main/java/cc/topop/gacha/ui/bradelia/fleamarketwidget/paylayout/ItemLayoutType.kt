/*
 * Two item layout kinds, each carrying an integer code, 0 and 1.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

enum class ItemLayoutType(val type:Int) {
    TYPE_SET_BACKGROUND(0),
    TYPE_SET_CHECKBOX(1);
    companion object{


    }
}
