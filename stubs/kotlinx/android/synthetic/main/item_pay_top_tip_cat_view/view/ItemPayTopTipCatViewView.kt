// Stand-in for the kotlin-android-extensions synthetic properties of layout item_pay_top_tip_cat_view: its views by id, looked up on the View.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_pay_top_tip_cat_view.view

val android.view.View.iv_help: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_help)

val android.view.View.tv_description: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_description)
