/*
 * Converts between sp and dp by piecewise-linear lookup over two paired tables, using the same
 * tables in both directions with their roles swapped. The constructor rejects tables of unequal or
 * zero length. Arrays.binarySearch needs fromSpValues and toDpValues sorted ascending. Negative
 * inputs are looked up by magnitude and the sign is put back afterwards. Equality, hashing and
 * text form are all based on the table contents.
 */
package ui.fontscale

import java.util.Arrays

class FontScaleConverter(
        private val fromSpValues: FloatArray,
        private val toDpValues: FloatArray) :
        ScaleConverter {

    companion object {
        /**
         * The Interpolator class has no fields, so every converter shares this one instance.
         */
        private val interpolator = Interpolator()
    }

    init {

        if (fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {

        } else {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }
    /**
     * Here dp is searched in toDpValues and the result is read from fromSpValues, the reverse of
     * spToDp.
     */
    override fun dpToSp(dp: Float): Float =
            Interpolator.interpolate(interpolator, dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float): Float =
            Interpolator.interpolate(interpolator, sp, fromSpValues, toDpValues)


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is FontScaleConverter) {
            return false
        }
        // Compares array contents rather than references, so converters built from equal tables
        // are equal and hash alike.
        return (Arrays.equals(this.fromSpValues, other.fromSpValues)
                && Arrays.equals(this.toDpValues, other.toDpValues))
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return ("FontScaleConverter{" +
                "fromSpValues=" + Arrays.toString(fromSpValues) +
                ", toDpValues=" + Arrays.toString(toDpValues) +
                '}'.toString())
    }

    private class Interpolator {
        fun interpolateValue(x: Float, xRef: FloatArray, yRef: FloatArray): Float {
            val xAbs = Math.abs(x)
            val sign = Math.signum(x)

            val yAbs: Float
            // Searching on the magnitude lets one ascending table serve both positive and negative
            // inputs.
            val index = Arrays.binarySearch(xRef, xAbs)
            if (index >= 0) {
                yAbs = yRef[index]
            } else {
                // binarySearch returns -(insertion point) - 1 when the key is absent
                val insertPoint = -(index + 1)
                // Past the last entry, x is scaled along the line through the origin and the last
                // point. For example, a last point of (100, 200) maps 150 to 300. The original
                // signed x is used here, so this branch returns directly without the final sign
                // step.
                if (insertPoint - 1 >= xRef.size - 1) {
                    val xMax = xRef[xRef.size - 1]
                    val yMax = yRef[xRef.size - 1]
                    // A last x of zero would divide by zero.
                    if (xMax == 0f) {
                        return 0f
                    }
                    return x * (yMax / xMax)
                } else if (insertPoint - 1 == -1) {
                    val xHigh = xRef[0]
                    val xLow = 0f
                    val yHigh = yRef[0]
                    val yLow = 0f

                    yAbs = FontScaleMath.map(yLow, yHigh, xLow, xHigh, xAbs)
                } else {
                    // insertPoint is the first index whose value exceeds xAbs, so it brackets xAbs
                    // with the entry before it. For example, xRef [1, 2, 3] and an input of 2.5
                    // give insertPoint 2, which selects the points at indexes 1 and 2.
                    val xHigh = xRef[insertPoint]
                    val xLow = xRef[insertPoint - 1]
                    val yHigh = yRef[insertPoint]
                    val yLow = yRef[insertPoint - 1]
                    yAbs = FontScaleMath.map(yLow, yHigh, xLow, xHigh, xAbs)
                }
            }

            // Restores the sign, so -2.5 maps to the negative of 2.5's result. signum(0) is 0, so
            // zero always maps to zero.
            return yAbs * sign
        }

        companion object {
            fun interpolate(instance: Interpolator, x: Float, xRef: FloatArray, yRef: FloatArray): Float {
                return instance.interpolateValue(x, xRef, yRef)
            }
        }

    }

}
