package cc.topop.gacha.common.immersion

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Follows a fragment's lifecycle and visibility and calls its [ImmersionOwner.initImmersionBar]
 * each time the fragment comes into view (created, resumed, shown and visible to the user).
 */
class ImmersionProxy(private val fragment: Fragment) {

    private val owner: ImmersionOwner? = fragment as? ImmersionOwner
    private var activityCreated = false
    private var userVisible = true
    private var hidden = false
    private var resumed = false

    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        activityCreated = true
        applyIfVisible()
    }

    fun onResume() {
        resumed = true
        applyIfVisible()
    }

    fun onPause() {
        resumed = false
    }

    fun onHiddenChanged(hidden: Boolean) {
        this.hidden = hidden
        applyIfVisible()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
        applyIfVisible()
    }

    fun onDestroy() {
        activityCreated = false
        resumed = false
    }

    private fun applyIfVisible() {
        val o = owner ?: return
        if (activityCreated && resumed && userVisible && !hidden && fragment.activity != null &&
            o.isImmersionBarEnabled()
        ) {
            o.initImmersionBar()
        }
    }
}
