package cc.topop.gacha.ui.recomdClassify.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Empty ViewHolder
 */
class EmptyViewHolder(private val rootView: View) : BaseViewHolder(rootView)
