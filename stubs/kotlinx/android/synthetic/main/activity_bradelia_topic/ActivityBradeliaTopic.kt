// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_bradelia_topic: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bradelia_topic

/**
 * Every read here runs findViewById again, while the plugin's Activity properties cache each view
 * by id after the first lookup. The non-null type also makes a view missing from the current
 * layout throw in the getter, where the plugin returns null.
 */
val android.app.Activity.app_bar: com.google.android.material.appbar.AppBarLayout
    get() = findViewById<com.google.android.material.appbar.AppBarLayout>(cc.topop.gacha.R.id.app_bar)

val android.app.Activity.ccl_container: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.ccl_container)

val android.app.Activity.cl_camera_title_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.cl_camera_title_container)

val android.app.Activity.container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.container)

val android.app.Activity.guide_recharge_bottom: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_bottom)

val android.app.Activity.guide_recharge_top: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_top)

val android.app.Activity.head_view: cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaTopicHeadView
    get() = findViewById<cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaTopicHeadView>(cc.topop.gacha.R.id.head_view)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_bradelia_help: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_bradelia_help)

val android.app.Activity.iv_egg_cabinet: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_egg_cabinet)

val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.rv_data)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(cc.topop.gacha.R.id.toolbar)

val android.app.Activity.tv_camera_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_camera_title)
