// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_noob_vip: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_noob_vip

val androidx.fragment.app.Fragment.no_data_empty_view: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.no_data_empty_view)

val androidx.fragment.app.Fragment.recycleview: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recycleview)

val androidx.fragment.app.Fragment.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)
