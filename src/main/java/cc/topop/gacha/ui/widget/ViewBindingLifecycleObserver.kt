/*
 * Clears the delegate's cached binding when the fragment's view lifecycle reaches onDestroy, which
 * happens at the fragment's onDestroyView. The delegate then binds afresh on its next access.
 */
package cc.topop.gacha.ui.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

internal class ViewBindingLifecycleObserver(
    private val thisRef: Fragment,
    private val delegate: ViewBindingDelegate
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")
        // 内存回收
        delegate.binding = null
    }
}
