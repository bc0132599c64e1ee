/*
 * Fills rows of a single-text option list holding either sessions or activities. Session rows get
 * a status suffix and color, chosen by the first matching check: fully booked, already reserved by
 * the user, then written off. Activities and unmatched sessions show their plain name in black.
 * Any other item type shows "unknown".
 */
package exhibition.adapter

import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The item type is Any so that session and activity objects can share one list and one layout.
 */
class ExhibitionSessionOptionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_spinner_option){

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        if(item is ExhibitionInfoSession){
            // A limit of 0 never counts as full. For example, limit 50 with 50 booked shows
            // "(已约满)" in gray. Limit 0 with 0 booked falls through to the user-state checks.
            if (item.reservation_limit != 0&&item.reservation_limit == item.reservation_num){
                // 已约满
                helper?.setText(R.id.textView,"${item.session_name} (已约满)")
                helper?.setTextColor(R.id.textView,ContextCompat.getColor(mContext,R.color.gacha_color_gray_light11))
            }else if(item.user_reservation_state == ExhibitionUserReservationState.Exhibition_Have_Already_Reserved){
                // 已预约
                helper?.setText(R.id.textView,"${item.session_name} (已预约)")
                helper?.setTextColor(R.id.textView,ContextCompat.getColor(mContext,R.color.gacha_color_v4_font_yellow13))
            }else if(item.user_reservation_state == ExhibitionUserReservationState.Exhibition_Cancelled){
                // 已核销
                helper?.setText(R.id.textView,"${item.session_name} (已核销)")
                helper?.setTextColor(R.id.textView,ContextCompat.getColor(mContext,R.color.gacha_color_gray_light11))
            }else{
                // A session that is not full, and has no reserved or written-off state for the
                // user, shows just its name.
                helper?.setText(R.id.textView,item.session_name)
                helper?.setTextColor(R.id.textView, ContextCompat.getColor(mContext,R.color.black))
            }
        }else if(item is ExhibitionInfoActivity){
            helper?.setText(R.id.textView,item.activity_name)
            helper?.setTextColor(R.id.textView, ContextCompat.getColor(mContext,R.color.black))
        }else{
            // Any item that is neither type shows the literal text "unknown", and its text color
            // is not set here.
            helper?.setText(R.id.textView,"unknown")
        }
    }

}
