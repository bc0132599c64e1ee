/*
 * Function object that maps an activity to the view its findRootView extension returns.
 */
package dev.braletia.vbpd

import android.app.Activity
import android.view.View
import utils.findRootView

internal object ReflectionActivityViewBindingsViewBinding3 : (Activity) -> View {
    override fun invoke(activity: Activity): View = activity.findRootView()
}
