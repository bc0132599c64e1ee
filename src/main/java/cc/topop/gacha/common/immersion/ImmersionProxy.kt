package cc.topop.gacha.common.immersion

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Follows a fragment's lifecycle and visibility and lets its ImmersionOwner set the status bar
 * whenever the fragment becomes the one in view: after its view exists, on resume, when shown
 * again, or when a pager makes it the visible page.
 */
class ImmersionProxy(private val fragment: Fragment) {

    private val owner: ImmersionOwner = fragment as ImmersionOwner
    private var viewCreated = false

    fun onCreate(savedInstanceState: Bundle?) {
        viewCreated = false
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        viewCreated = true
        applyIfVisible()
    }

    fun onResume() {
        applyIfVisible()
    }

    fun onPause() {
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) applyIfVisible()
    }

    @Suppress("DEPRECATION")
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) applyIfVisible()
    }

    fun onDestroy() {
        viewCreated = false
    }

    @Suppress("DEPRECATION")
    private fun applyIfVisible() {
        if (viewCreated && fragment.userVisibleHint && !fragment.isHidden && owner.isImmersionBarEnabled()) {
            owner.initImmersionBar()
        }
    }
}
