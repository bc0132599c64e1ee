package gacha.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * Fragment 切换管理器。
 * 负责处理 Fragment 的显示、隐藏与添加逻辑。
 */
class FragmentSwitcher {
    // 当前显示的 Fragment (使用弱引用，避免泄漏)
    private var currentFragment: WeakReference<Fragment>? = null

    /**
     * 切换到目标 Fragment。
     *
     * @param fragmentManager Fragment 管理器。
     * @param targetFragment 目标 Fragment 实例。
     * @param tag Fragment Tag.
     * @param containerId 容器 ID.
     */
    fun switchFragment(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        tag: String,
        containerId: Int
    ) {
        val transaction = fragmentManager.beginTransaction()

        // The reference is weak, so a collected current fragment counts as none: the target is
        // added and nothing is hidden.
        if (currentFragment?.get() != null) {
            // An already added fragment is shown rather than added again, since adding it twice
            // throws IllegalStateException.
            if (targetFragment.isAdded) {
                transaction.show(targetFragment)
            } else {
                // 尚未添加则添加到容器
                transaction.add(containerId, targetFragment, tag)
            }
            // 隐藏当前 Fragment
            if (currentFragment?.get() !== targetFragment) transaction.hide(currentFragment?.get()!!)
            // Recorded before commit(), which is asynchronous, so the next switch already sees the
            // target as current.
            currentFragment = WeakReference(targetFragment)
            
            // 提交事务
            transaction.commit()
        } else {
            // 当前无 Fragment, 则直接添加.
            currentFragment = WeakReference(targetFragment)
            transaction.add(containerId, targetFragment, tag)
            transaction.commit()
        }
    }
}
