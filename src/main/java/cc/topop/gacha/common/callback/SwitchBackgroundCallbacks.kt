/*
 * Implements Application-wide activity lifecycle callbacks that act only when a CropImageActivity2
 * starts. In that case it calls setupSystemBars with the black color resource and applies
 * setStatusBarsTop to the activity's title view. All the other lifecycle callbacks are empty.
 */
package cc.topop.gacha.common.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.setStatusBarsTop
import cc.topop.gacha.common.expand.setupSystemBars
import com.theartofdev.edmodo.cropper.CropImageActivity2
import com.theartofdev.edmodo.cropper.R.id

class SwitchBackgroundCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * onActivityStarted runs each time an activity becomes visible, including when it returns from
     * the background, so the bar setup is reapplied every time the crop screen comes back.
     */
    override fun onActivityStarted(activity: Activity) {
        when (activity) {
            is CropImageActivity2 -> {
                // Falls back to the root of the decor view when the layout has no con_title view,
                // so setStatusBarsTop always gets a view.
                val mTitle = activity.findViewById<View>(id.con_title) ?: activity.window.decorView.rootView
                // This is a resource id rather than a resolved color value, and the same id is
                // passed for both color arguments.
                val black = R.color.black
                activity.setupSystemBars(black, black, false, false)
                mTitle.setStatusBarsTop()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
