/*
 * Receives ProtectButton clicks; the flag is true only when unlocked.
 */
package cc.topop.gacha.ui.widget

interface ProtectButtonListener {
    fun onProtectSuccess(success: Boolean)
}
