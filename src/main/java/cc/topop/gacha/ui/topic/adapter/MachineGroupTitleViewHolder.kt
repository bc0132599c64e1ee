/*
 * A view holder for group heading rows that writes a given title into its tv_title view.
 */
package cc.topop.gacha.ui.topic.adapter

import android.view.View
import cc.topop.uppay.R
import com.chad.library.adapter.base.BaseViewHolder

class MachineGroupTitleViewHolder(view:View) : BaseViewHolder(view) {

    fun bindTitle(title:String?) {
        this.setText(R.id.tv_title,title)
    }
}
