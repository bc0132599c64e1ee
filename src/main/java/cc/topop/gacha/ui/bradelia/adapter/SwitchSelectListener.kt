/*
 * Callback interface that passes a switch's new checked state to a listener.
 */
package cc.topop.gacha.ui.bradelia.adapter

interface SwitchSelectListener {
    fun onSwitch(isChecked: Boolean)
}
