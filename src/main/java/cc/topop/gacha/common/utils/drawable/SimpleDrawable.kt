/*
 * Builds a GradientDrawable fluently: each chaining setter styles the wrapped drawable and returns
 * the builder, and build() hands it out. If setGradientDrawable clears the drawable to null, those
 * setters do nothing and build() returns a new, unstyled drawable.
 */
package cc.topop.gacha.common.utils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class SimpleDrawable {
    private var gradientDrawable: GradientDrawable? = null

    /**
     * gradientDrawable is always null at this point, so every instance starts with its own fresh
     * GradientDrawable.
     */
    init {
        if (gradientDrawable == null) {
            gradientDrawable = GradientDrawable()
        }
    }

    fun build(): Drawable {
        return gradientDrawable ?: GradientDrawable()
    }

    fun getGradientDrawable(): GradientDrawable? {
        return gradientDrawable
    }


    fun setColors(intArray: IntArray): SimpleDrawable {
        gradientDrawable?.colors = intArray
        return this
    }

    fun setCornerRadii(cornerRadii: FloatArray): SimpleDrawable {
        gradientDrawable?.cornerRadii = cornerRadii
        return this
    }

    fun setCornerRadius(radius: Float): SimpleDrawable {
        gradientDrawable?.cornerRadius = radius
        return this
    }


    /**
     * This setter does not return the builder, so it ends a chain. Later setter calls act on the
     * drawable passed here.
     */
    fun setGradientDrawable(gradientDrawable: GradientDrawable?) {
        this.gradientDrawable = gradientDrawable
    }

    fun setOrientation(orientation: GradientDrawable.Orientation): SimpleDrawable {
        gradientDrawable?.orientation = orientation
        return this
    }

    fun setShap(shape: Int): SimpleDrawable {
        gradientDrawable?.shape = shape
        return this
    }

    fun setSolid(color: Int): SimpleDrawable {
        gradientDrawable?.setColor(color)
        return this
    }

    fun setStroke(width: Int, color: Int): SimpleDrawable {
        gradientDrawable?.setStroke(width, color)
        return this
    }

    fun setCornerRadius(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): SimpleDrawable {
        // cornerRadii takes one x/y pair per corner in top-left, top-right, bottom-right,
        // bottom-left order. Each corner uses the same value for both x and y, so (8, 8, 0, 0)
        // rounds only the top corners.
        gradientDrawable?.cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        return this
    }
}
