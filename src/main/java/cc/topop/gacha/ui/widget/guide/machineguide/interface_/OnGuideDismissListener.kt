/*
 * Callback with no arguments, called when a guide is dismissed.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.interface_

interface OnGuideDismissListener {

    fun onDismiss()

}
