/*
 * Callbacks for the title bar buttons; onCheckMachineIsNull defaults to false, so guarded taps
 * proceed unless an implementer overrides it.
 */
package cc.topop.gacha.ui.machine.interface_

interface MachineTitleViewOnClickListener {
    fun onMatchButtonClick()

    fun onShareButtonClick()

    fun onBackButtonClick()

    fun onCustomerButtonOnClick()

    fun onCheckMachineIsNull(): Boolean = false
}
