/*
 * Binds task rows of two types registered in init: an empty placeholder that binds nothing, and a
 * Task row. A Task row shows the name, the reward label, the prize image and a status area. Status
 * 0 shows either a progress bar or a grey button, depending on useRedStyle. Status 1 shows an
 * active claim button whose background depends on useRedStyle. Status 2 shows a grey,
 * non-clickable "received" button. Button taps go to the adapter's child-click listener.
 */
package app.ui.fish

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Task
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.ui.widget.CommonBtn

class CatchFishTaskAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>( mutableListOf()) {

    /**
     * Read on every bind, so a change only affects rows bound after it.
     */
    var useRedStyle = true


    /**
     * Each itemType must be registered before binding so the adapter can inflate the matching
     * layout.
     */
    init {
        addItemType(Task.Task_Type_Default, R.layout.item_catch_fish)
        addItemType(Task.Task_Type_Empty, R.layout.item_catch_fish_empty)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        // Empty placeholders keep their inflated layout as is.
        if(item?.itemType==Task.Task_Type_Empty){

            //这个Item无数据显示空方块
        }else{

            // An item that is neither the empty type nor a Task is left unbound.
            if (item is Task && holder != null){


                holder.setText(R.id.tv_sigin_in,item.name)
                        .setText(R.id.tv_score_count, StringUtils.genStrByStringBuilder("+",item.prize?.name ?: "积分"))
                        .addOnClickListener(R.id.common_btn)

                val bar_con = holder.getView<View>(R.id.con_progress)as ConstraintLayout
                val mProgressBar = holder.getView<View>(R.id.pb_progressBar)as ProgressBar
                val mSchedule = holder.getView<View>(R.id.tv_progress)as TextView


                val btn = holder.getView<View>(R.id.common_btn) as CommonBtn

                // Reset to red on each bind; status 1 may replace it with yellow.
                btn.setCommonBgResourceId(R.drawable.catch_fish_enable_red)

                LoadImageUtils.loadImage(holder.getView<View>(R.id.iv_cover) as ImageView, item.prize?.image)
                // A status outside 0 to 2 leaves visibility and button state as the recycled view
                // last had them.
                when(item.status){

                    //进度为0
                    0 -> {

                        if (useRedStyle){
                            bar_con.setVisibility(View.VISIBLE)
                            btn.setVisibility(View.INVISIBLE)
                            // Missing counts become 0.
                            var total_times = item.total_times?.toInt() ?: 0
                            var current_times = item.current_times?.toInt() ?: 0

                            // With no progress, the bar shows 1 of 20 as a small sliver while the
                            // text shows 0; for example, total 5 gives "0/5".
                            if (current_times == 0) {
                                mProgressBar.progress = 1
                                mProgressBar.max = 20
                                mSchedule.text = StringUtils.genStrByStringBuilder(0.toString(), "/", total_times.toString())
                            } else {
                                // Max is set before progress so the new progress is not clamped to
                                // the old max. With an old max of 20 and a count of 25 of 30,
                                // setting progress first would stop at 20.
                                mProgressBar.max = total_times
                                mProgressBar.progress = current_times

                                // Text is built from the bar's values after they are set, so
                                // ProgressBar clamping shows here too: 7 of 5 reads "5/5".
                                mSchedule.text = StringUtils.genStrByStringBuilder(mProgressBar.progress.toString(), "/", mProgressBar.max.toString())
                            }

                        }else{
                            bar_con.setVisibility(View.INVISIBLE)
                            btn.setVisibility(View.VISIBLE)
                            btn.setText(mContext.resources.getString(R.string.get_reward))
                            btn.setClickable(true)
                            // Outside red style, status 0 shows a grey button that is still
                            // clickable.
                            btn.setIsGray(true)
                        }

                    }
                    //可领取
                    1 -> {
                        bar_con.setVisibility(View.INVISIBLE)
                        btn.setVisibility(View.VISIBLE)

                        btn.setClickable(true)
                        if (useRedStyle){
                            btn.setCommonBgResourceId(R.drawable.catch_fish_enable_red)
                        }else{
                            btn.setCommonBgResourceId(R.drawable.catch_fish_enable_yellow)
                        }
                        btn.setText(mContext.resources.getString(R.string.get_reward))
                        btn.setIsGray(false)

                    }
                    //已领取
                    2 -> {
                        bar_con.setVisibility(View.INVISIBLE)
                        btn.setVisibility(View.VISIBLE)
                        btn.setText(mContext.resources.getString(R.string.receive_already))
                        btn.setIsGray(true)
                        // Turns off clicks on an already claimed reward.
                        btn.setClickable(false)
                    }


                }



            }
        }

    }


}
