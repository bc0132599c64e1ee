/*
 * Shows one free beginner machine: a countdown to its expiry, tip texts with the draw count, a
 * horizontal strip of prize images and a horizontal row of progress steps. setData fills these
 * four parts in that order from one FreeMachine. It can be called again to refresh, and each call
 * builds new adapters. The play text only forwards taps to mPlayListener.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.noob.adapter.GachaImageAdapter
import app.noob.adapter.MachineProgress
import app.noob.adapter.NoobProgressAdapter
import cc.topop.gacha.bean.responsebean.FreeMachine
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ItemNoobMachineV3ViewBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class NoobMachineView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }
    private val binding: ItemNoobMachineV3ViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemNoobMachineV3ViewBinding.inflate(inflater, this, true)
        binding.tvNoobPlay.setOnClickListener {
            mPlayListener?.onPlay()
        }
    }

    /**
     * Captured once during construction, after the init block has set binding. This lets the
     * countdown branch restore the layout's original tip after the expired text has replaced it.
     */
    private val mTimeTipDefault: CharSequence = binding.tvTimeTip.text

    fun setData(freeMachine: FreeMachine) {
        //时间部分
        setTimeDesc(freeMachine)
        //抽奖提示语
        setTipDesc(freeMachine)
        //内容部分
        setContent(freeMachine)
        //进度部分
        setProgress(freeMachine)
    }

    var mPlayListener: PlayListener? = null
    var mIImageListClickListener: IImageListClickListener? = null
    private fun setContent(machine: FreeMachine) {
        binding.rvContentData.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvContentData.apply {
            val noobProgressAdapter = GachaImageAdapter()
            // The listener is read when setContent runs, so it must be set before setData;
            // changing it later does not reach this adapter.
            noobProgressAdapter.mIImageListClickListener = mIImageListClickListener
            noobProgressAdapter.setNewData(machine.images)
            adapter = noobProgressAdapter
        }
    }

    private fun setProgress(machine: FreeMachine) {
        binding.rvContentProgress.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Posted so the adapter gets the RecyclerView's measured width and height, which would
        // both be 0 before the first layout pass.
        binding.rvContentProgress.post {
            binding.rvContentProgress.apply {
                val noobProgressAdapter = NoobProgressAdapter()
                noobProgressAdapter.run {
                    setParentWidth(binding.rvContentProgress.measuredWidth)
                    setParentHeight(binding.rvContentProgress.measuredHeight)
                }
                val datas = mutableListOf<MachineProgress>()
                val freeDrawTimes = machine.free_draw_times
                // Adds one step per free draw and marks a step done while its index is within
                // draw_times. For example, free_draw_times 5 and draw_times 2 give steps "1" to
                // "5" with 1 and 2 done. If free_draw_times is 0 or less, the range is empty and
                // no steps show.
                for (i in 1..freeDrawTimes) {
                    datas.add(MachineProgress("$i", i <= machine.draw_times))
                }
                noobProgressAdapter.setNewData(datas)
                adapter = noobProgressAdapter
            }
        }
    }

    private fun setTimeDesc(machine: FreeMachine) {
        TLog.d(
            "noob", "活动过期时间=${TimeUtils.getTime(machine.expire_time * 1000)}" +
                    ",现在时间=${TimeUtils.getTime(System.currentTimeMillis())}"
        )
        // expire_time is multiplied by 1000 before the comparison, so it is treated as seconds
        // against the millisecond clock. An expiry exactly equal to now counts as ended.
        if (System.currentTimeMillis() >= machine.expire_time * 1000) {
            binding.tvTimeDaySign.visibility = View.GONE
            binding.tvTimeHourSign.visibility = View.GONE
            binding.tvTimeMinuteSign.visibility = View.GONE
            binding.tvTimeDay.visibility = View.GONE
            binding.tvTimeHour.visibility = View.GONE
            binding.tvTimeMinute.visibility = View.GONE
            // Hides the day, hour and minute fields and their signs, then puts the ended text in
            // the tip view. The else branch has to show them all again because an earlier call on
            // this view may have hidden them.
            binding.tvTimeTip.setText("活动已结束")
        } else {
            val distanceTime = TimeUtils.getDistanceTime(
                System.currentTimeMillis(),
                machine.expire_time * 1000
            )
            binding.tvTimeDay.text = "${distanceTime.stringDay}d"
            binding.tvTimeHour.text = "${distanceTime.stringHour}h"
            binding.tvTimeMinute.text = "${distanceTime.stringMinute}m"
            binding.tvTimeDaySign.visibility = View.VISIBLE
            binding.tvTimeHourSign.visibility = View.VISIBLE
            binding.tvTimeMinuteSign.visibility = View.VISIBLE
            binding.tvTimeDay.visibility = View.VISIBLE
            binding.tvTimeHour.visibility = View.VISIBLE
            binding.tvTimeMinute.visibility = View.VISIBLE
            // Restores the captured default tip in case an earlier call replaced it with the ended
            // text.
            binding.tvTimeTip.text = mTimeTipDefault
        }
    }

    private fun setTipDesc(machine: FreeMachine) {
        // Both texts come from free_draw_times and draw_times. For example, 2 and 5 give a
        // progress text of 2/5 and a promise tied to the fifth draw.
        binding.tvProgressDesc.text = "第${machine.free_draw_times}次\n必出实物"
        binding.tvProgressValue.text = "已进行${machine.draw_times}/${machine.free_draw_times}次"
        binding.tvNoobTipDesc.text = machine.getDescription()
    }
}
