/*
 * Header holder that MachineAdapter creates for type 201; it sets only the title text.
 */
package app.machine.adapter

import android.view.View
import cc.topop.gacha.R
import com.chad.library.adapter.base.BaseViewHolder

class MachineGroupTitleHolder(view: View): BaseViewHolder(view) {
    fun bindTitle(title: String?) {
        setText(R.id.tv_title, title)
    }

}
