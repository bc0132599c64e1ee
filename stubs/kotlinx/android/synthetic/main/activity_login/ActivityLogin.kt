// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_login: its views by id, looked up on the Activity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_login

val android.app.Activity.et_input_password: android.widget.EditText
    get() = findViewById<android.widget.EditText>(cc.topop.gacha.R.id.et_input_password)

val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_back)

val android.app.Activity.iv_login: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.iv_login)

val android.app.Activity.tv_forget_pwd: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_forget_pwd)

val android.app.Activity.tv_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_title)
