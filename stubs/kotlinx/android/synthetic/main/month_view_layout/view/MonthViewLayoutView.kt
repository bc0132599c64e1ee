// Stand-in for the kotlin-android-extensions synthetic properties of layout month_view_layout: its views by id, looked up on the View.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.month_view_layout.view

val android.view.View.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)
