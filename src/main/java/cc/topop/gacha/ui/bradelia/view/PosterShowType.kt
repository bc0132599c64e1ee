/*
 * Distinguishes the poster dialog's two modes, each with an integer code.
 */
package cc.topop.gacha.ui.bradelia.view

enum class PosterShowType (val type:Int){
    TYPE_SELL_SUCCESS(1),
    TYPE_CREATE_POSTER(2);
}
