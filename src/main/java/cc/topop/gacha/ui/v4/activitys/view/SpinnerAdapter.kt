/*
 * Binds spinner option rows from a mixed list: exhibition sessions get a status suffix and a text
 * colour, activities show their name, and any other item shows a fixed placeholder. The session
 * branch checks capacity before the user's own reservation state, so the first matching case
 * decides the row.
 */
package cc.topop.gacha.ui.v4.activitys.view

import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SpinnerAdapter:
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_spinner_option) {
    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // A session with reservation_limit 50 and reservation_num 50 is shown as full in gray. A
        // limit of 0 never counts as full, so limit 0 with num 0 falls through to the
        // reservation-state checks.
        if (item is ExhibitionInfoSession) {
            //Check reservation limit
            if ((item.reservation_limit != 0) && (item.reservation_limit == item.reservation_num))
            {
                holder?.setText(R.id.textView, item.session_name + " (已约满)")
                holder?.setTextColor(
                    R.id.textView,
                    ContextCompat.getColor(mContext, R.color.gacha_color_gray_light11)
                )
            } else {
                // Every session branch sets both the text and the colour, since a recycled row
                // would otherwise keep the previous session's label colour.
                if (item.user_reservation_state == ExhibitionUserReservationState.Exhibition_Have_Already_Reserved) //Have been reserved
                {
                    holder?.setText(R.id.textView, item.session_name + " (已预约)")
                    holder?.setTextColor(
                        R.id.textView,
                        ContextCompat.getColor(mContext, R.color.gacha_color_v4_font_yellow13)
                    )
                } else if (item.user_reservation_state == ExhibitionUserReservationState.Exhibition_Cancelled) {
                    holder?.setText(R.id.textView, item.session_name + " (已核销)")
                    holder?.setTextColor(
                        R.id.textView,
                        ContextCompat.getColor(mContext, R.color.gacha_color_gray_light11)
                    )
                } else {
                    holder?.setText(R.id.textView, item.session_name)
                    holder?.setTextColor(
                        R.id.textView,
                        ContextCompat.getColor(mContext, R.color.black)
                    )
                }
            }
        }
        else if (item is ExhibitionInfoActivity)
        {
            holder?.setText(R.id.textView, item.activity_name)
        }
        else{
            holder?.setText(R.id.textView, "unknown")
        }
    }
}
