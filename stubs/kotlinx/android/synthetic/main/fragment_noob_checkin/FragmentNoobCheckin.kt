// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_noob_checkin: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_noob_checkin

/**
 * Each property here runs a fresh findViewById on every read and throws when the fragment has no
 * view, unlike the plugin's generated lookup, which caches views per fragment and gives null when
 * there is no view.
 */
val androidx.fragment.app.Fragment.ll_checkin_day7: cc.topop.gacha.ui.widget.LadderLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.LadderLayout>(cc.topop.gacha.R.id.ll_checkin_day7)

val androidx.fragment.app.Fragment.riv_mystery_prize: cc.topop.gacha.ui.widget.RoundImageView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.RoundImageView>(cc.topop.gacha.R.id.riv_mystery_prize)

val androidx.fragment.app.Fragment.rv_day7_prize_boxs: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.rv_day7_prize_boxs)

val androidx.fragment.app.Fragment.rv_prize: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.rv_prize)

val androidx.fragment.app.Fragment.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val androidx.fragment.app.Fragment.tv_commit_day7_prize: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_commit_day7_prize)

val androidx.fragment.app.Fragment.tv_get: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_get)

val androidx.fragment.app.Fragment.tv_prize_box_index: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_prize_box_index)

val androidx.fragment.app.Fragment.tv_prizes_title: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_prizes_title)

val androidx.fragment.app.Fragment.tv_title: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)

val androidx.fragment.app.Fragment.v_bg: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.v_bg)

val androidx.fragment.app.Fragment.v_bottom: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.v_bottom)

val androidx.fragment.app.Fragment.v_bottom_guide: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.v_bottom_guide)

val androidx.fragment.app.Fragment.v_prizes_bg: android.view.View
    get() = view!!.findViewById<android.view.View>(cc.topop.gacha.R.id.v_prizes_bg)
