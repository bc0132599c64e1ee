/*
 * Function object that yields an activity's view by calling findRootView on it.
 */
package dev.braletia.vbpd

import android.app.Activity
import android.view.View
import utils.findRootView

internal object ActivityViewBindingsViewBinding1 : (Activity) -> View {
    override fun invoke(activity: Activity): View = activity.findRootView()
}
