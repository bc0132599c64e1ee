/*
 * Clears a FragmentBindingDelegate's cached binding when the observed fragment view lifecycle
 * reaches onDestroy, which matches the fragment's onDestroyView; the fragment is used only for the
 * log message.
 */
package cc.topop.gacha.ui.mine.setting.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.common.utils.TLog

class FragmentBindingLifecycleObserver(
    private val fragment: Fragment,
    private val delegate: FragmentBindingDelegate
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
        delegate.setBinding(null)
    }
}
