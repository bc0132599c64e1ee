/*
 * Keeps the header view moving in step with the view with id rv_data. It copies that view's
 * translationY on every change, so the header and content slide up and down together.
 */
package cc.topop.gacha.ui.v4.lorbebex.activity.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.topop.gacha.R

class LorbeBexNestedHeaderBehavior(context: Context?, attrs: AttributeSet?) :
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
        // Only the translation is copied; the header's layout position stays the same.
        child.translationY = dependency.translationY
        return true
    }
}
