/*
 * Drops the cached binding held by EggResultBindingDelegate when the fragment's view lifecycle
 * reaches destroy, so that a stale view is not reused.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cc.topop.gacha.common.utils.TLog

// 视图销毁时清理 Binding 引用
class EggResultBindingObserver(
    private val thisRef: Fragment,
    private val delegate: EggResultBindingDelegate // 传入持有变量的对象
) : DefaultLifecycleObserver {

    /**
     * Fires once per view, because each observer is added to that view's own lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")

        // 清理委托类持有的引用
        delegate.binding = null
    }
}
