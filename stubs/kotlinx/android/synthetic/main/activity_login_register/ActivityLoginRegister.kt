// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_login_register: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_login_register

val android.app.Activity.et_input_phone_num: android.widget.EditText
    get() = findViewById<android.widget.EditText>(cc.topop.gacha.R.id.et_input_phone_num)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_next_step: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.iv_next_step)
