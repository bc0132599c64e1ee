// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_dialog_yifan_buy: its views by id, looked up on the View.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_dialog_yifan_buy.view

/**
 * The plugin's View-receiver properties also call findViewById on each read, so lookup matches.
 * But the non-null type here makes an id not found under this view throw in the getter, where the
 * plugin returns null.
 */
val android.view.View.agreement_view: cc.topop.gacha.ui.widget.AgreementCheckboxView
    get() = findViewById<cc.topop.gacha.ui.widget.AgreementCheckboxView>(cc.topop.gacha.R.id.agreement_view)

val android.view.View.huawei_check_view: cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView
    get() = findViewById<cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView>(cc.topop.gacha.R.id.huawei_check_view)

val android.view.View.i_commit: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.i_commit)

val android.view.View.iv_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_arrow)

val android.view.View.iv_close: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_close)

val android.view.View.iv_oqishang_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_oqishang_arrow)

val android.view.View.layout_wechat_pay_to_mini: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.layout_wechat_pay_to_mini)

val android.view.View.ll_pay: cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout
    get() = findViewById<cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout>(cc.topop.gacha.R.id.ll_pay)

val android.view.View.ll_to_wechat_gacha_pay: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(cc.topop.gacha.R.id.ll_to_wechat_gacha_pay)

val android.view.View.ll_to_wechat_oqishang_pay: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(cc.topop.gacha.R.id.ll_to_wechat_oqishang_pay)

val android.view.View.scroll: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(cc.topop.gacha.R.id.scroll)

val android.view.View.top_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.top_layout)

val android.view.View.tv_commit: cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton
    get() = findViewById<cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton>(cc.topop.gacha.R.id.tv_commit)

val android.view.View.tv_cost: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_cost)

val android.view.View.tv_count: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_count)

val android.view.View.tv_discount_value: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_discount_value)

val android.view.View.tv_pay_desc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_pay_desc)

val android.view.View.tv_pay_platform: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_pay_platform)

val android.view.View.tv_pay_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_pay_tip)

val android.view.View.tv_pay_type_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_pay_type_label)

val android.view.View.tv_play_egg_count: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_play_egg_count)

val android.view.View.tv_play_egg_count_discount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_play_egg_count_discount)

val android.view.View.tv_price_total_description: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.tv_price_total_description)

val android.view.View.tv_togo_oqishang_mini_pay: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_togo_oqishang_mini_pay)

val android.view.View.tv_togo_wechat_mini_pay: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_togo_wechat_mini_pay)

val android.view.View.tv_top_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_top_tip)

val android.view.View.tv_total_allowance_price: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_total_allowance_price)

val android.view.View.v_top_line: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.v_top_line)
