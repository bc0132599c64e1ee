package cc.topop.gacha.ui.base.view.fragment

import android.os.Bundle
import android.view.View
import cc.topop.gacha.common.expand.applySystemBarInsets

/**
 * A dialog on the bottom edge. The view from getInsetsTargetView() (the whole content by default)
 * is padded by the navigation bar, so its buttons stay above it.
 */
abstract class BaseBottomDialogFragment @JvmOverloads constructor(layoutId: Int = 0) :
    BaseDialogFragment(layoutId) {

    override fun isBottomStyle(): Boolean = true

    open fun getInsetsTargetView(): View? = view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInsetsTargetView()?.applySystemBarInsets(applyTopPadding = false, applyBottomPadding = true)
    }
}
