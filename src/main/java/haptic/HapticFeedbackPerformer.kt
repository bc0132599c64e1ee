/*
 * Maps the two standard HapticFeedback codes onto Android view haptic constants and performs them
 * on the given view. Any other code does nothing.
 */
package haptic

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackPerformer(
        private val view: View) : HapticListener {
    override fun performFeedback(code: HapticFeedback) {
        when (code) {
            // Codes compare by their Int value, so a HapticFeedback built elsewhere with the same
            // value still matches.
            HapticFeedback.getPrimaryCode() -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticFeedback.getSecondaryCode() -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
