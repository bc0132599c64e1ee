package ui.fontscale

/**
 * Converts a text size between sp and dp for a non-linear font scale.
 */
interface ScaleConverter {
    fun dpToSp(dp: Float): Float
    fun spToDp(sp: Float): Float
}
