// Stand-in for the kotlin-android-extensions synthetic properties of layout total_signin_view: its views by id, looked up on the View.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.total_signin_view.view

val android.view.View.recy_bottom: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_bottom)

val android.view.View.recy_siginin: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_siginin)

val android.view.View.tv_total_signin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(cc.topop.gacha.R.id.tv_total_signin)
