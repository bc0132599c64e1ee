package cc.topop.gacha.ui.post.view

/**
 * Told by the swap dialogs once a swap has gone through, so the screen that opened them can
 * reload.
 */
interface MachineSwapSuccessListener {
    fun onSwapSuccess()
}
