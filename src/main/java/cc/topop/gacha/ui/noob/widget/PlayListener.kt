/*
 * Single callback fired when the user taps a play control; both machine views hold one.
 */
package cc.topop.gacha.ui.noob.widget

interface PlayListener {
    fun onPlay()
}
