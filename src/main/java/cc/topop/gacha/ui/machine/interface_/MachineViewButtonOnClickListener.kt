/*
 * Four no-argument tap callbacks: favorite, try, buy and center image.
 */
package cc.topop.gacha.ui.machine.interface_

interface MachineViewButtonOnClickListener {
    fun favoriteButtonClick()
    fun tryButtonClick()
    fun buyButtonClick()
    fun centerImageButtonClick()
}
