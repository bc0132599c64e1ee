/*
 * A view holder for home topic rows that looks up the RecyclerView with id rv_data when it is
 * built.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

class HomeTopicViewHolder(view: View) : BaseViewHolder(view) {

    init {
        val recyclerView = getView<RecyclerView>(R.id.rv_data)as RecyclerView
    }
}
