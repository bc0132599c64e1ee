// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_lormevia: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_lormevia

/**
 * Reads repeat findViewById instead of using the plugin's per-Activity cache; a missing id throws,
 * not null.
 */
val android.app.Activity.iv_left: cc.topop.gacha.ui.widget.RoundImageView
    get() = findViewById<cc.topop.gacha.ui.widget.RoundImageView>(cc.topop.gacha.R.id.iv_left)

val android.app.Activity.no_data_empty_view: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.no_data_empty_view)

val android.app.Activity.recycleview: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recycleview)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.tv_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)
