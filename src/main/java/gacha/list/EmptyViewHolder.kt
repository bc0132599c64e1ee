/*
 * Empty-state row holder; adds nothing to BaseViewHolder.
 */
package gacha.list

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class EmptyViewHolder(val view: View) : BaseViewHolder(view){
}
