/*
 * Clears the cached binding in a FragmentBindingDelegate when the observed lifecycle reaches
 * onDestroy. The delegate registers it on the fragment's view lifecycle, so the next read rebinds
 * the new view.
 */
package cc.topop.gacha.ui.bradelia.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

class BindingLifecycleObserver(
    private val fragment: Fragment,
    private val delegate: FragmentBindingDelegate
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
        // 在 Fragment 销毁回调中，安全地清理引用
        delegate.setBinding(null)
    }
}
