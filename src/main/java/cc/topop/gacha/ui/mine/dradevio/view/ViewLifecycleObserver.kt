/*
 * Clears a BindingProperty's cached binding when the observed lifecycle is destroyed.
 * BindingProperty attaches it to the fragment's view lifecycle, so it fires at view teardown.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

/**
 * View 的生命周期监听
 */
class ViewLifecycleObserver(private val fragment: Fragment, private val bindingProperty: BindingProperty) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", fragment.javaClass.simpleName + " onDestroyView (Binding cleared)")
        bindingProperty.binding = null
    }
}
