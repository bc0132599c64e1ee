// Stand-in for the kotlin-android-extensions synthetic properties of layout layout_letter_emoji_view: its views by id, looked up on the View.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_letter_emoji_view.view

/**
 * Each property runs findViewById on the receiver View at every read, searching that view and its
 * descendants, and casts the result to the declared widget type.
 */
val android.view.View.con_more_func_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.con_more_func_container)

val android.view.View.con_select_img_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.con_select_img_container)

val android.view.View.con_take_picture_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(cc.topop.gacha.R.id.con_take_picture_container)

val android.view.View.emoticon_picker_view: com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
    get() = findViewById<com.netease.nim.uikit.business.session.emoji.EmoticonPickerView>(cc.topop.gacha.R.id.emoticon_picker_view)

val android.view.View.et_input: android.widget.EditText
    get() = findViewById<android.widget.EditText>(cc.topop.gacha.R.id.et_input)

val android.view.View.iv_emoji: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_emoji)

val android.view.View.iv_more_function: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(cc.topop.gacha.R.id.iv_more_function)

val android.view.View.tv_send: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_send)

val android.view.View.view_bottom_placeholder: android.view.View
    get() = findViewById<android.view.View>(cc.topop.gacha.R.id.view_bottom_placeholder)
