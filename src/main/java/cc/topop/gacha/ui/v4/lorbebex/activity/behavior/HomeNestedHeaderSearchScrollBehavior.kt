/*
 * Fades in a white background on the header search view, and changes its back-icon tint, as the
 * view with id rv_data is translated. Each time the dependency moves, CoordinatorLayout calls
 * onDependentViewChanged, which turns the absolute translation into an alpha factor scaled by the
 * child's height.
 */
package cc.topop.gacha.ui.v4.lorbebex.activity.behavior

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.topop.gacha.R
import kotlin.math.abs

class HomeNestedHeaderSearchScrollBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency.id == R.id.rv_data
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
       var totalDy = abs(dependency.translationY)
        // For example, translationY -150 over a height of 300 gives 0.5, which becomes alpha 127.
        // A height of 0 gives Infinity, or NaN when the translation is also 0; NaN fails the
        // comparison and converts to alpha 0.
        var alphaFactor = totalDy / child.height
        val clTitle = child.findViewById<ConstraintLayout>(R.id.cl_title)
        val back_icon = clTitle.findViewById<ImageView>(R.id.iv_lorbebex_back)
        // Once the scroll passes the child's full height, the factor is clamped to 1 and the icon
        // turns opaque black. Below that, the icon is white with the same alpha as the background.
        if (alphaFactor > 1) {
            alphaFactor = 1f
            back_icon.imageTintList =
                ColorStateList.valueOf(Color.argb((alphaFactor * 255).toInt(), 0, 0, 0))
        } else {
            back_icon.imageTintList =
                ColorStateList.valueOf(Color.argb((alphaFactor * 255).toInt(), 255, 255, 255))
        }

        child.setBackgroundColor(Color.argb((alphaFactor * 255).toInt(), 255, 255, 255))

        return true
    }
}
