// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_ex_coupon_detail: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_ex_coupon_detail

/**
 * Each property here calls findViewById on every read, unlike the plugin, which caches views per
 * Activity. The declared non-null type makes an id absent from the current content view throw in
 * the getter, where the plugin returns null.
 */
val android.app.Activity.common_commit: cc.topop.gacha.ui.v4.view.GachaButtonViewV4
    get() = findViewById<cc.topop.gacha.ui.v4.view.GachaButtonViewV4>(cc.topop.gacha.R.id.common_commit)

val android.app.Activity.con_content_three: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.con_content_three)

val android.app.Activity.ex_money: cc.topop.gacha.ui.widget.ExPointMoneyView
    get() = findViewById<cc.topop.gacha.ui.widget.ExPointMoneyView>(cc.topop.gacha.R.id.ex_money)

val android.app.Activity.ex_point_money_view: cc.topop.gacha.ui.widget.ExPointMoneyView
    get() = findViewById<cc.topop.gacha.ui.widget.ExPointMoneyView>(cc.topop.gacha.R.id.ex_point_money_view)

val android.app.Activity.iv_coupon_bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_coupon_bg)

val android.app.Activity.iv_finish_state: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_finish_state)

val android.app.Activity.iv_limit_label: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_limit_label)

val android.app.Activity.iv_new_label: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_new_label)

val android.app.Activity.recharge_and_point_layout: cc.topop.gacha.ui.widget.RechargeAndPointsLayout
    get() = findViewById<cc.topop.gacha.ui.widget.RechargeAndPointsLayout>(cc.topop.gacha.R.id.recharge_and_point_layout)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.tv_content: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_content)

val android.app.Activity.tv_cost: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_cost)

val android.app.Activity.tv_coupon_type: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_coupon_type)

val android.app.Activity.tv_desc_one_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_desc_one_line)

val android.app.Activity.tv_desc_second_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_desc_second_line)

val android.app.Activity.tv_done: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_done)

val android.app.Activity.tv_ex_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_ex_msg)

val android.app.Activity.tv_ex_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_ex_title)

val android.app.Activity.tv_origin_price: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_origin_price)

val android.app.Activity.tv_task_desc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_task_desc)

val android.app.Activity.tv_use_condition: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_use_condition)
