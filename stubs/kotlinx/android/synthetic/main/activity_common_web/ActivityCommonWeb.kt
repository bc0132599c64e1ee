// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_common_web: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_common_web

/**
 * Each read repeats findViewById instead of going through the per-Activity view cache the plugin
 * uses. Because the type is non-null, an id not in the inflated layout throws in the getter, where
 * the plugin's property returns null.
 */
val android.app.Activity.cl_camera_title_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.cl_camera_title_container)

val android.app.Activity.guide_recharge_bottom: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_bottom)

val android.app.Activity.guide_recharge_top: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(cc.topop.gacha.R.id.guide_recharge_top)

val android.app.Activity.inclu_recharge: cc.topop.gacha.ui.bralelia.view.RechargeLayout
    get() = findViewById<cc.topop.gacha.ui.bralelia.view.RechargeLayout>(cc.topop.gacha.R.id.inclu_recharge)

val android.app.Activity.include_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.include_title)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_camera: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_camera)

val android.app.Activity.iv_coll_list: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_coll_list)

val android.app.Activity.iv_egg_cabinet: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_egg_cabinet)

val android.app.Activity.iv_left: cc.topop.gacha.ui.widget.RoundImageView
    get() = findViewById<cc.topop.gacha.ui.widget.RoundImageView>(cc.topop.gacha.R.id.iv_left)

val android.app.Activity.iv_post_relate: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_post_relate)

val android.app.Activity.iv_share_rebate: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_share_rebate)

val android.app.Activity.iv_trade: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_trade)

val android.app.Activity.pb_progressBar: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(cc.topop.gacha.R.id.pb_progressBar)

val android.app.Activity.tv_camera_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_camera_title)

val android.app.Activity.tv_right: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_right)

val android.app.Activity.tv_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)

val android.app.Activity.v_tip: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.v_tip)

val android.app.Activity.view_yifan_detail_bottome_ge: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.view_yifan_detail_bottome_ge)

val android.app.Activity.web_view: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(cc.topop.gacha.R.id.web_view)
