// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_oupon: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_oupon

/**
 * No per-Activity cache as in the plugin; a missing id throws instead of giving null.
 */
val android.app.Activity.include_no_data: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.include_no_data)

val android.app.Activity.iv_left: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_left)

val android.app.Activity.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)

val android.app.Activity.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.tv_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)
