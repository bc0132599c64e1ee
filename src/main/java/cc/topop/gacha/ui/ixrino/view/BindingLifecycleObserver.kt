/*
 * Observes a fragment's lifecycle and, on that lifecycle's destroy event, logs the clearing and
 * sets the delegate's cached binding to null so the next access cannot reuse a stale binding.
 */
package cc.topop.gacha.ui.ixrino.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

/**
 * 类描述: binding 的生命周期支持
 */
class BindingLifecycleObserver(
    private val fragment: Fragment,
    private val delegate: ViewBindingDelegate
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", fragment.javaClass.simpleName + " onDestroyView (Binding cleared)")
        // 当 View 销毁时，必须清除缓存的 Binding
        delegate.cachedBinding = null
    }
}
