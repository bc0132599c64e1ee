/*
 * Places fragments into a container view with one transaction per call, either by replacing its
 * content or by hiding the current fragment and showing the next. Commits use
 * commitAllowingStateLoss, so they still go through after state is saved but may be lost on
 * restore. A null manager means no transaction is made.
 */
package com.netease.nim.uikit.common.util.frag

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun initFragment(fragmentManager: FragmentManager?, id: Int, toShowFragment: Fragment) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        // The fragment is tagged with its class name, so later lookups can find it by that tag.
        fragmentTransaction?.replace(id, toShowFragment, toShowFragment.javaClass.name)
        fragmentTransaction?.commitAllowingStateLoss()
    }

    fun replaceFragment(fragmentManager: FragmentManager?, id: Int, toShowFragment: Fragment) {
        initFragment(fragmentManager, id, toShowFragment)
    }

    fun switchFragment(
        fm: FragmentManager?,
        id: Int,
        to: Fragment,
        from: Fragment?
    ): Fragment {
        if (to == from) {
            return to
        }
        val ft = fm?.beginTransaction()
        // A fragment not yet added is added without a tag, and an added one is only shown, so its
        // views stay in place. Either way `to` is returned, so the caller can store it as the new
        // current fragment.
        if (!to.isAdded) {
            // 隐藏当前的fragment，添加下一个到Activity中
            if (from != null) {
                ft?.hide(from)
            }
            ft?.add(id, to)?.commitAllowingStateLoss()
        } else {
            // 隐藏当前的fragment，显示下一个
            if (from != null) {
                ft?.hide(from)
            }
            ft?.show(to)?.commitAllowingStateLoss()
        }
        return to
    }
}
