/*
 * Declares a single no-argument callback interface that listeners implement.
 */
package cc.topop.gacha.ui.bradelia

interface OnDialogCompleteOptionListener {
    fun onDialogCompleteOption()
}
