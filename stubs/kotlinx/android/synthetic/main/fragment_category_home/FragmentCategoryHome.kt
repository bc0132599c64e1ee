// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_category_home: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_category_home

/**
 * view!! throws when the fragment has no view yet or any more, where the plugin returns null;
 * nothing is cached between reads either.
 */
val androidx.fragment.app.Fragment.fl_buttom: cc.topop.gacha.ui.widget.SuspendButton
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.SuspendButton>(cc.topop.gacha.R.id.fl_buttom)

val androidx.fragment.app.Fragment.fl_noob_buttom: cc.topop.gacha.ui.widget.SuspendButton
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.SuspendButton>(cc.topop.gacha.R.id.fl_noob_buttom)

val androidx.fragment.app.Fragment.fl_search_layout: android.view.ViewGroup
    get() = view!!.findViewById<android.view.ViewGroup>(cc.topop.gacha.R.id.fl_search_layout)

val androidx.fragment.app.Fragment.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)

val androidx.fragment.app.Fragment.rl_float_layout: android.widget.RelativeLayout
    get() = view!!.findViewById<android.widget.RelativeLayout>(cc.topop.gacha.R.id.rl_float_layout)

val androidx.fragment.app.Fragment.rl_container: android.widget.RelativeLayout
    get() = view!!.findViewById<android.widget.RelativeLayout>(cc.topop.gacha.R.id.rl_container)

val androidx.fragment.app.Fragment.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)
