package cc.topop.gacha.ui.recomdClassify.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * IpSlogan Item ViewHolder
 */
class IpSloganViewHolder(private val rootView: View) : BaseViewHolder(rootView)
