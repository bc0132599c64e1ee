/*
 * Plain holder with no bindings, created for item type 108 in NoobExclusiveAdapter.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class NoobExclusiveEmptyViewHolder(view: View) : BaseViewHolder(view)
