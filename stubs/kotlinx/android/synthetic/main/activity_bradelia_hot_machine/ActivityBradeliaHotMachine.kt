// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_bradelia_hot_machine: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bradelia_hot_machine

/**
 * Each property runs findViewById on the Activity at every read and casts the result to the
 * declared type, whereas the plugin, inside an Activity, reads views it has cached.
 */
val android.app.Activity.back: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.back)

val android.app.Activity.ccl_container: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.ccl_container)

val android.app.Activity.guide_left: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_left)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_left: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_left)

val android.app.Activity.iv_right: cc.topop.gacha.ui.widget.RoundImageView
    get() = findViewById<cc.topop.gacha.ui.widget.RoundImageView>(cc.topop.gacha.R.id.iv_right)

val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.rv_data)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.title: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.title)

val android.app.Activity.title_bar: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.title_bar)

val android.app.Activity.title_layout: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.title_layout)

val android.app.Activity.tv_right: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_right)

val android.app.Activity.tv_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)
