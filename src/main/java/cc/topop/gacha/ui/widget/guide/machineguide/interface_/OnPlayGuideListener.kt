/*
 * Callback with no arguments, called when a guide play action is clicked.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.interface_

interface OnPlayGuideListener {

    fun onClick()
}
