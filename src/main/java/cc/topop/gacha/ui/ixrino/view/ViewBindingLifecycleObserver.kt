/*
 * Clears the cached binding in CabinetViewBindingDelegate when the observed lifecycle reaches
 * onDestroy. The delegate registers this observer on the view lifecycle, so each view teardown
 * clears the cache and the next access rebinds.
 */
package cc.topop.gacha.ui.ixrino.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

/**
 * @des    CabinetDialogFragment的viewbinding观察
 */
class ViewBindingLifecycleObserver(private val fragment: Fragment, private val delegate: CabinetViewBindingDelegate): DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        //视图销毁时，解除Binding对象的引用
        TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
        delegate.binding = null
    }
}
