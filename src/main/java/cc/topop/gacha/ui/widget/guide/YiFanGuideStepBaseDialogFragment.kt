/*
 * Base for full-screen guide dialogs that chain into each other. Each step may hold the next step,
 * and dismissing through dismissAllowingStateLoss shows that next step on the hosting
 * BaseActivity. onStart stretches the window over the screen from the top, and onViewCreated makes
 * a tap on the content view end the step.
 */
package cc.topop.gacha.ui.widget.guide

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.annotation.LayoutRes

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFullScreenDialogFragment

abstract class YiFanGuideStepBaseDialogFragment(@LayoutRes private val contentLayoutId: Int = 0) :
    BaseFullScreenDialogFragment(contentLayoutId) {


    /**
     * The next step to show; null ends the chain.
     */
    var mYiFanGuideStepBaseDialogFragment: YiFanGuideStepBaseDialogFragment? = null
    fun setNextShowDialogFragment(mYiFanGuideStepBaseDialogFragment: YiFanGuideStepBaseDialogFragment) = apply {
        this.mYiFanGuideStepBaseDialogFragment = mYiFanGuideStepBaseDialogFragment
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (mYiFanGuideStepBaseDialogFragment != null) {
            // Any failure, or a context that is not a BaseActivity, yields null, and then the next
            // step is not shown.
            runCatching { return@runCatching context as? BaseActivity }.getOrNull()
                ?.let { mYiFanGuideStepBaseDialogFragment?.showDialogFragment(it) }
        }
    }


    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun navigationBarColor(): Int {
        return R.color.transparent
    }

    override fun onStart() {
        super.onStart()
        // Throws NullPointerException if the dialog or its window is missing at this point.
        val window = dialog?.window!!
        //重置了宽高
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        //设置动画
        window.attributes.windowAnimations = R.style.GuideDialog
        window.setGravity(Gravity.TOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentView?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
