// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_second_hand: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_second_hand

/**
 * Each read calls findViewById anew, while the plugin caches views per Activity. A missing id
 * throws here because of the non-null type, where the plugin returns null.
 */
val android.app.Activity.guide_recharge_bottom: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_bottom)

val android.app.Activity.guide_recharge_top: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_top)

val android.app.Activity.inclu_recharge: cc.topop.gacha.ui.bralelia.view.RechargeLayout
    get() = findViewById<cc.topop.gacha.ui.bralelia.view.RechargeLayout>(cc.topop.gacha.R.id.inclu_recharge)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_egg_cabinet: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_egg_cabinet)

val android.app.Activity.layout_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.layout_title)

val android.app.Activity.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.tv_camera_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_camera_title)

val android.app.Activity.tv_to_go_buy: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_to_go_buy)

val android.app.Activity.tv_user: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_user)

val android.app.Activity.tv_user_name: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_user_name)
