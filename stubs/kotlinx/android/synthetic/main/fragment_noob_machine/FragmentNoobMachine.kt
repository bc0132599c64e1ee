// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_noob_machine: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_noob_machine

/**
 * Unlike the plugin, which caches views per fragment and gives null when the fragment has no view,
 * these properties look each view up again on every read and throw once there is no view.
 */
val androidx.fragment.app.Fragment.container: androidx.constraintlayout.widget.ConstraintLayout
    get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.container)

val androidx.fragment.app.Fragment.fl_machine_content: android.widget.FrameLayout
    get() = view!!.findViewById<android.widget.FrameLayout>(cc.topop.gacha.R.id.fl_machine_content)

val androidx.fragment.app.Fragment.ht_do_task_title: cc.topop.gacha.ui.widget.HelpTitle
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.HelpTitle>(cc.topop.gacha.R.id.ht_do_task_title)

val androidx.fragment.app.Fragment.iv_machine_top_tip: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_machine_top_tip)

val androidx.fragment.app.Fragment.machine_layout_info: cc.topop.gacha.ui.noob.widget.NoobGachaMachineInfoLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.noob.widget.NoobGachaMachineInfoLayout>(cc.topop.gacha.R.id.machine_layout_info)

val androidx.fragment.app.Fragment.rv_tasks: cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll>(cc.topop.gacha.R.id.rv_tasks)

val androidx.fragment.app.Fragment.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val androidx.fragment.app.Fragment.tab_layout: cc.topop.gacha.ui.noob.widget.TaskTabLayout
    get() = view!!.findViewById<cc.topop.gacha.ui.noob.widget.TaskTabLayout>(cc.topop.gacha.R.id.tab_layout)

val androidx.fragment.app.Fragment.tv_go_noob_machine: cc.topop.gacha.ui.widget.StrokeTextView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.StrokeTextView>(cc.topop.gacha.R.id.tv_go_noob_machine)

val androidx.fragment.app.Fragment.tv_machine_bottom_tip: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.tv_machine_bottom_tip)

val androidx.fragment.app.Fragment.tv_to_get: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_to_get)
