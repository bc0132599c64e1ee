/*
 * Resets YiFanFourthBindingDelegate's cached binding when the view lifecycle is destroyed, so a
 * recreated view gets a new binding.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cc.topop.gacha.common.utils.TLog

// 视图销毁时清理 Binding 引用
class YiFanFourthBindingObserver(
    private val thisRef: Fragment,
    private val delegate: YiFanFourthBindingDelegate // 传入持有变量的对象
) : DefaultLifecycleObserver {

    /**
     * This is called from the view lifecycle, which ends with onDestroyView.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")

        // 清理委托类持有的引用
        delegate.binding = null
    }
}
