// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_bradelia_search: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bradelia_search

/**
 * Names shared with other layouts may carry other types here, title being a ConstraintLayout, so
 * the imported package decides which one applies.
 */
val android.app.Activity.ccl_container: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.ccl_container)

val android.app.Activity.et_search: android.widget.EditText
    get() = findViewById<android.widget.EditText>(cc.topop.gacha.R.id.et_search)

val android.app.Activity.iv_clear: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_clear)

val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.rv_data)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.title)

val android.app.Activity.tv_cancel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_cancel)
