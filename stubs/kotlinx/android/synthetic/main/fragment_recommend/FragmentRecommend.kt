// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_recommend: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_recommend

val androidx.fragment.app.Fragment.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)

val androidx.fragment.app.Fragment.specialView: cc.topop.gacha.ui.widget.SpecialView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.SpecialView>(cc.topop.gacha.R.id.specialView)

val androidx.fragment.app.Fragment.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = view!!.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)
