// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_recommend_tab: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_recommend_tab

/**
 * Unlike the plugin, which caches views and gives null without a fragment view, this stub looks up
 * anew and throws.
 */
val androidx.fragment.app.Fragment.iv_left: cc.topop.gacha.ui.widget.RoundImageView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.RoundImageView>(cc.topop.gacha.R.id.iv_left)

val androidx.fragment.app.Fragment.iv_search: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_search)

val androidx.fragment.app.Fragment.pager_sliding_tab_strip: cc.topop.gacha.ui.widget.PagerSlidingTabStrip3
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.PagerSlidingTabStrip3>(cc.topop.gacha.R.id.pager_sliding_tab_strip)

val androidx.fragment.app.Fragment.sb_button: cc.topop.gacha.ui.widget.SuspendButton
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.SuspendButton>(cc.topop.gacha.R.id.sb_button)

val androidx.fragment.app.Fragment.vp_content: androidx.viewpager.widget.ViewPager
    get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(cc.topop.gacha.R.id.vp_content)
