/*
 * Nulls ResendMsgBindingDelegate's cache on onDestroy of the view lifecycle it is registered on. A
 * later view then binds afresh instead of reusing old views.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cc.topop.gacha.common.utils.TLog

class ResendMsgBindingObserver(
    private val thisRef: Fragment, // 使用Fragment
    private val delegate: ResendMsgBindingDelegate
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")
        delegate.binding = null
    }
}
