/*
 * Dialog fragment that covers the whole screen: full height, status bar shown, not bottom-styled
 * and a transparent navigation bar. In onStart, after super, it resizes the window to match parent
 * both ways and zeroes the decor padding. Below API R it also adds flags so the window draws the
 * system bar backgrounds and lays out without limits.
 */
package cc.topop.gacha.ui.base.view.fragment

import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager

abstract class BaseFullScreenDialogFragment @JvmOverloads constructor(layoutId: Int = 0) :
    BaseDialogFragment(layoutId) {

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isShowStatusBar(): Boolean = true
    override fun isBottomStyle(): Boolean = false
    override fun navigationBarColor(): Int? = android.R.color.transparent

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Without this, the decor's default padding would keep content off the window edges.
            decorView.setPadding(0, 0, 0, 0)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                setNavigationBarColor(Color.TRANSPARENT)
            }
        }
    }
}
