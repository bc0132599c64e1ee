// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_ex_product_detail: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_ex_product_detail

/**
 * Every read repeats findViewById rather than using the plugin's per-Activity cache of found
 * views. The non-null return type means an id that is not in the layout set on this Activity
 * throws in the getter, whereas the plugin hands back null.
 */
val android.app.Activity.cl_desc: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.cl_desc)

val android.app.Activity.common_commit: cc.topop.gacha.ui.v4.view.GachaButtonViewV4
    get() = findViewById<cc.topop.gacha.ui.v4.view.GachaButtonViewV4>(cc.topop.gacha.R.id.common_commit)

val android.app.Activity.ex_money: cc.topop.gacha.ui.widget.ExPointMoneyView
    get() = findViewById<cc.topop.gacha.ui.widget.ExPointMoneyView>(cc.topop.gacha.R.id.ex_money)

val android.app.Activity.ex_point_money_view: cc.topop.gacha.ui.widget.ExPointMoneyView
    get() = findViewById<cc.topop.gacha.ui.widget.ExPointMoneyView>(cc.topop.gacha.R.id.ex_point_money_view)

val android.app.Activity.gcpv_paw: cc.topop.gacha.ui.widget.GachaCatPawView
    get() = findViewById<cc.topop.gacha.ui.widget.GachaCatPawView>(cc.topop.gacha.R.id.gcpv_paw)

val android.app.Activity.iv_finish_state: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_finish_state)

val android.app.Activity.iv_limit_label: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_limit_label)

val android.app.Activity.iv_new_label: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_new_label)

val android.app.Activity.iv_title: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_title)

val android.app.Activity.iv_tool_img: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_tool_img)

val android.app.Activity.postage_view_desc: cc.topop.gacha.ui.v4.view.PawPostageDescView
    get() = findViewById<cc.topop.gacha.ui.v4.view.PawPostageDescView>(cc.topop.gacha.R.id.postage_view_desc)

val android.app.Activity.recharge_and_point_layout: cc.topop.gacha.ui.widget.RechargeAndPointsLayout
    get() = findViewById<cc.topop.gacha.ui.widget.RechargeAndPointsLayout>(cc.topop.gacha.R.id.recharge_and_point_layout)

val android.app.Activity.swipe_refresh_layout: cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
    get() = findViewById<cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout>(cc.topop.gacha.R.id.swipe_refresh_layout)

val android.app.Activity.tv_cost: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_cost)

val android.app.Activity.tv_desc_one_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_desc_one_line)

val android.app.Activity.tv_desc_second_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_desc_second_line)

val android.app.Activity.tv_done: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_done)

val android.app.Activity.tv_ex_detail_msg_content: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_ex_detail_msg_content)

val android.app.Activity.tv_ex_money: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_ex_money)

val android.app.Activity.tv_ex_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_ex_title)

val android.app.Activity.tv_origin_price: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_origin_price)

val android.app.Activity.tv_point_count: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_point_count)

val android.app.Activity.tv_task_desc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_task_desc)
