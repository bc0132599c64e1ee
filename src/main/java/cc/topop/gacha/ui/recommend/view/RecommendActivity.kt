/*
 * Hosts a RecommendFragment under a custom title bar. The fragment is built with titleFlag set,
 * and its color-change callback is wired so the title bar's alpha follows the fragment's
 * scrolling. The top spacer view is sized to the status bar height to suit the immersive bar, and
 * the back icon closes the page. The fragment then replaces whatever is in fl_container.
 */
package cc.topop.gacha.ui.recommend.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.RecommendFragment

class RecommendActivity : BaseActivity() {
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    override fun setLayout(): Int {
        return R.layout.activity_recommend
    }

    override fun init(savedInstanceState: Bundle?) {
        try {
            // The listener is attached before the fragment is committed, so it is already in place
            // when the fragment first reports a color change.
            val fragment = RecommendFragment().apply {
                titleFlag = true
                setTitleColorChangeListener(object : RecommendFragment.OnTitleColorChangeListener {
                    override fun onColorChange(startColor: Int, endColor: Int, lightFont: Boolean, alpha: Float?) {
                        // Only the alpha is used. The start and end colors and lightFont are
                        // ignored, and a null alpha leaves the title unchanged.
                        alpha?.let {
                            val llTitle = findViewById<LinearLayout>(R.id.ll_title)
                            llTitle.setAlpha(it)
                        }
                    }
                })
            }
            // The spacer's height becomes the status bar height, which pushes the title row below
            // the status bar when the immersive bar is on.
            var paramsTopView = findViewById<TextView>(R.id.top_View).layoutParams as ConstraintLayout.LayoutParams
            paramsTopView.height = SystemBarUtils.getStatusBarHeight(this)
            findViewById<TextView>(R.id.top_View).setLayoutParams(paramsTopView)
            findViewById<ImageView>(R.id.iv_left).setOnClickListener(BackClickListener)
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A single shared listener object. It finishes the activity that AppActivityManager treats as
     * current, not a captured reference to this page.
     */
    object BackClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // 关闭当前页
            AppActivityManager.getAppManager().finishActivity()
        }
    }
}
