/*
 * Applies a reward entry's mask, received and current-day flags to three views; both month
 * adapters bind through it, so each of their layouts is expected to hold view_black_mask,
 * rotate_receive and cur_day_border_view.
 */
package cc.topop.gacha.ui.signin.view.adapter

import android.view.View
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import com.chad.library.adapter.base.BaseViewHolder

class MonEleViewHolder(view: View) : BaseViewHolder(view) {
    // Shows the mask, the received state label and the current-day border
    fun bindRewardState(item:SignInDataGetResponse.RewardsBean){
        val blackMaskViw = getView<View>(R.id.view_black_mask)
        val tvRotateReceive = getView<TextView>(R.id.rotate_receive)
        val curDayBorderView = getView<View>(R.id.cur_day_border_view)
        // The !! checks mean a null flag throws a NullPointerException during binding, so
        // mIsShowMask, mIsSelect and both check results need values before the list is shown.
        if(item.mIsShowMask!!){
            blackMaskViw.setVisibility(View.VISIBLE)
        }else{
            blackMaskViw.setVisibility(View.GONE)
        }
        if(item.isCheck()!!){
            tvRotateReceive.setText(itemView.getContext().getResources().getString(R.string.receive_already))
            tvRotateReceive.setVisibility(View.VISIBLE)
            tvRotateReceive.setSelected(true)
            tvRotateReceive.setTextColor(itemView.getResources().getColor(R.color.gacha_color_green))
        }else if(item.isUnCheck()!!){
            tvRotateReceive.setText(itemView.getContext().getResources().getString(R.string.no_receive))
            tvRotateReceive.setVisibility(View.VISIBLE)
            tvRotateReceive.setSelected(false)
            tvRotateReceive.setTextColor(itemView.getResources().getColor(R.color.white))
        }else{
            // INVISIBLE keeps the label's space in the cell; every branch resets visibility,
            // selection and colour, so a recycled holder carries nothing over from its last item.
            tvRotateReceive.setVisibility(View.INVISIBLE)
            tvRotateReceive.setSelected(false)
            tvRotateReceive.setTextColor(itemView.getResources().getColor(R.color.white))
        }
        if(item.mIsSelect!!){
            curDayBorderView.setVisibility(View.VISIBLE)
        }else{
            curDayBorderView.setVisibility(View.GONE)
        }
    }
}
