/*
 * Binds each Raffle to a card with a title, progress bar, progress text, action label and image.
 * Raffles that open at a people count show the places taken, and those that open at a time show
 * elapsed time on a 30 step bar. If startActivity() is false, a start time and an empty bar
 * replace that progress. With fixedSize true, each card gets a fixed size and margins chosen by
 * its list position.
 */
package app.adapter.home

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.bean.responsebean.RaffleState
import cc.topop.gacha.bean.responsebean.RaffleType
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RaffleAdapter :BaseQuickAdapter<Raffle,BaseViewHolder>{
    private var logTag:String? = null
    /**
     * True by default. setFixedSize(false) skips the fixed card size and edge margins at the end
     * of convert.
     */
    private var fixedSize:Boolean = true
    constructor():super(R.layout.item_raffle){
        logTag = RaffleAdapter::class.java.name
    }
    override fun convert(helper: BaseViewHolder?, item: Raffle?) {
        if (helper == null ||item == null)return
        helper.setText(R.id.tv_title,item.title)
        val now = System.currentTimeMillis()
        // Item times are in seconds and are multiplied by 1000 to get milliseconds. created_at is
        // used as the start and start_time as the draw time, and a missing value counts as 0.
        val startTime = (item.created_at?:0)*1000
        val endTime = (item.start_time?:0)*1000
        val progress = helper.getView<ProgressBar>(R.id.pb_progressBar)
        if (item.type == RaffleType.TYPE_OPEN_WITH_PEOPLE){
            progress.max = item.max_people
            progress.progress = item.total_people?:0
            // Example: max_people 50 and total_people 12 give "还剩38个名额".
            helper.setText(R.id.tv_progress_des,"还剩" + (item.max_people - (item.total_people?:0)) + "个名额")
        }else if (item.type == RaffleType.TYPE_OPEN_WITH_TIME){
            progress.max = 30
            // This is the elapsed share of the span, scaled to 30. Equal times would divide by
            // zero, so that case shows a full bar. Example: start 0, draw at 10000 ms and now 2500
            // ms give 2500*30/10000 = 7.
            progress.progress = if (endTime == startTime) progress.max else ((now-startTime)*30 / (endTime-startTime)).toInt()
            TLog.d(logTag, "开始时间 =" + TimeUtils.getTime(startTime) + ",开奖时间=" + TimeUtils.getTime(endTime))
            helper.setText(R.id.tv_progress_des,"还剩" + TimeUtils.getDistanceDays(now,endTime) + "开奖")
        }
        // Visibility is set on every bind because holders are reused for other raffles.
        helper.setVisible(R.id.tv_go_target,true)
        helper.setVisible(R.id.tv_progress_des,true)
        helper.setVisible(R.id.pb_progressBar,true)
        if (item.startActivity()){
            if (item.status == RaffleState.STATE_FINISH){  //抽奖结束了
                helper.setText(R.id.tv_go_target, "查看名单");
                helper.setText(R.id.tv_progress_des,"已开奖");
            }else{
                if (item.joined == true){
                    helper.setText(R.id.tv_go_target, "已参与");
                }else{
                    helper.setText(R.id.tv_go_target, "立即参与");
                }
            }
        }else{
            // For a raffle that has not started yet, the progress text and bar set above are
            // replaced by the activation time and an empty bar with max 100.
            helper.setText(R.id.tv_go_target, "立即参与");
            helper.setText(R.id.tv_progress_des,TimeUtils.getTime((item.activate_time?:0)*1000) + " 开始");
            progress.max = 100;
            progress.progress = 0;
        }
        val iv_image = helper.getView<ImageView>(R.id.iv_image)
        item.image?.let {
            LoadImageUtils.loadImage(iv_image,it)
            iv_image.setOnClickListener{
                DIntent.showRaffleDetailActivity(mContext, item.id, true);
            }
        } ?: run {
            iv_image.setImageDrawable(null)
            iv_image.setOnClickListener(null)
        }
        if(fixedSize) {
            val container = helper.getView<ConstraintLayout>(R.id.container)
            val params = container?.layoutParams
            if (params != null && params is RecyclerView.LayoutParams) {
                params.width = mContext.resources.getDimension(R.dimen.px_240).toInt()
                params.height = mContext.resources.getDimension(R.dimen.px_120).toInt()
                // The first card gets a medium left margin, the last a small left and a medium
                // right margin, and all others a small left margin. With a single item, position 0
                // takes the first branch, so it gets no right margin.
                if (helper.adapterPosition == 0) {
                    params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                    params.rightMargin = 0
                } else if (helper.adapterPosition == mData.size - 1) {
                    params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small).toInt()
                    params.rightMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                } else {
                    params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small).toInt()
                    params.rightMargin = 0
                }
                helper.getView<ConstraintLayout>(R.id.container)?.layoutParams = params
            }
        }
    }

    fun setFixedSize(fixed: Boolean) {
        fixedSize = fixed
    }
}
