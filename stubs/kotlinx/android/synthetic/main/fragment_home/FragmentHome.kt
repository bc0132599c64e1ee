// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_home: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_home

/**
 * view!! throws when the fragment has no view yet or any more, where the plugin returns null.
 * Nothing is cached between reads either.
 */
val androidx.fragment.app.Fragment.cl_title_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.cl_title_container)

val androidx.fragment.app.Fragment.iv_classify: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_classify)

val androidx.fragment.app.Fragment.navigation_view: cc.topop.gacha.ui.widget.navigation.NavigationView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.navigation.NavigationView>(cc.topop.gacha.R.id.navigation_view)

val androidx.fragment.app.Fragment.status_view: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.status_view)

val androidx.fragment.app.Fragment.title_search: cc.topop.gacha.ui.home.view.TitleSearchView
    get() = view!!.findViewById<cc.topop.gacha.ui.home.view.TitleSearchView>(cc.topop.gacha.R.id.title_search)

val androidx.fragment.app.Fragment.tv_classify: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_classify)

val androidx.fragment.app.Fragment.v_classify_bg: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.v_classify_bg)

val androidx.fragment.app.Fragment.view_pager: androidx.viewpager.widget.ViewPager
    get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(cc.topop.gacha.R.id.view_pager)
