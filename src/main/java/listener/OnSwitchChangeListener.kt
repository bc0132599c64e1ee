package listener

/**
 * Told when a switch in a list row is turned on or off.
 */
interface OnSwitchChangeListener {
    fun onSwitchChanged(isChecked: Boolean)
}
