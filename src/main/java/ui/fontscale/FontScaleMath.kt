package ui.fontscale

/**
 * Linear mapping helpers for [FontScaleConverter].
 */
object FontScaleMath {
    /**
     * Maps value from the range [valueMin, valueMax] onto [rangeMin, rangeMax], clamped to the
     * ends: with value halfway between valueMin and valueMax the result is halfway between
     * rangeMin and rangeMax. An empty input range gives rangeMin.
     */
    fun map(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        if (valueMax == valueMin) return rangeMin
        val t = ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * t
    }
}
