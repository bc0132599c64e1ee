/*
 * Marks slogan rows so the adapter can recognize their holder.
 */
package gacha.list

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class IpSloganViewHolder(val view: View) : BaseViewHolder(view)
