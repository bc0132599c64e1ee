/*
 * Wraps an Int haptic code without boxing; the two standard codes come from HapticDefaults.
 */
package haptic

/**
 * 震动反馈类型
 */
@JvmInline
value class HapticFeedback(val value: Int) {
    companion object {
        fun getPrimaryCode(): HapticFeedback = HapticDefaults.getPrimaryCode()

        fun getSecondaryCode(): HapticFeedback = HapticDefaults.getSecondaryCode()
    }
}
