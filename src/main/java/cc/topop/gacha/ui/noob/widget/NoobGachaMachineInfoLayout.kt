/*
 * Displays one free gacha machine: a countdown to its expiry, draw-progress texts, a horizontal
 * strip of images and a row of progress markers. bindMachine does all of the binding and may be
 * called again for another machine, so it resets the tip text and the countdown visibility each
 * time. The progress markers need measured sizes, so their adapter is built in a post callback
 * after bindMachine returns. The image click listener is handed to the image adapter at bind time.
 */
package cc.topop.gacha.ui.noob.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FreeMachine
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.NoobGachaMachineInfoBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import app.noob.adapter.GachaMachineAdapter
import app.noob.adapter.MachineProgress
import app.noob.adapter.MachineProgressAdapter
import gacha.view.GachaDrawableFactory

class NoobGachaMachineInfoLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: NoobGachaMachineInfoBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // The two-argument inflate attaches the layout's children directly to this view, as a
        // merge root requires.
        binding = NoobGachaMachineInfoBinding.inflate(LayoutInflater.from(getContext()), this)

        binding.tvTimeTip.background = GachaDrawableFactory.createPurpleSolid(context)
        binding.tvTimeDay.background = GachaDrawableFactory.createPurpleSolid(context)
        binding.tvTimeHour.background = GachaDrawableFactory.createPurpleSolid(context)
        binding.tvTimeMinute.background = GachaDrawableFactory.createPurpleSolid(context)
        binding.tvProgressValue.background = GachaDrawableFactory.createPurpleSolid(context)
        binding.tvProgressDesc.background = GachaDrawableFactory.createPurpleSolid(context)
    }

    /**
     * Declared after init so that binding is already assigned. It keeps the layout's original tip
     * text, so bindMachine can restore it after an expired machine has replaced it.
     */
    private val defaultTimeTip: CharSequence = binding.tvTimeTip.text

    /**
     * Copied into a new image adapter on each bindMachine call, so it must be set before binding.
     * A later change reaches only the next bind.
     */
    var mIImageListClickListener: IImageListClickListener? = null

    @SuppressLint("SetTextI18n")
    fun bindMachine(freeMachine: FreeMachine, isBigStyle: Boolean? = false) {
        // Big style sets the countdown labels to the gacha_font_title_1 size and the progress
        // labels to textsize_11sp, both in pixels. The default style leaves text sizes unchanged
        // and sets the progress list height to dp_26 instead.
        if (isBigStyle == true) {
            binding.tvTimeTip.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat()
            )
            binding.tvTimeDay.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat()
            )
            binding.tvTimeHour.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat()
            )
            binding.tvTimeMinute.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat()
            )
            binding.tvProgressValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.textsize_11sp).toFloat()
            )
            binding.tvProgressDesc.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.textsize_11sp).toFloat()
            )
        } else {
            var layoutParams = binding.rvContentProgress.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = resources.getDimension(R.dimen.dp_26).toInt()
        }

        // expire_time is in seconds and is multiplied by 1000 to compare it with
        // currentTimeMillis. For example, when expire_time is the current time in seconds plus
        // 90000, the else branch runs and getDistanceTime receives a gap of 90,000,000 ms.
        TLog.d("noob","活动过期时间=${TimeUtils.getTime(freeMachine.expire_time * 1000)},现在时间=${TimeUtils.getTime(System.currentTimeMillis())}")
        //当前时间到结束时间
        if (System.currentTimeMillis() >= freeMachine.expire_time * 1000) {
            // Expired: all six countdown views are hidden, and the tip shows the fixed ended
            // message instead of the default text.
            binding.tvTimeDaySign.visibility = View.GONE
            binding.tvTimeHourSign.visibility = View.GONE
            binding.tvTimeMinuteSign.visibility = View.GONE
            binding.tvTimeDay.visibility = View.GONE
            binding.tvTimeHour.visibility = View.GONE
            binding.tvTimeMinute.visibility = View.GONE
            binding.tvTimeTip.text = "活动已结束"
        } else {
            val timeBean = TimeUtils.getDistanceTime(
                System.currentTimeMillis(),
                freeMachine.expire_time * 1000
            )
            binding.tvTimeDay.text = "${timeBean.stringDay}d"
            binding.tvTimeHour.text = "${timeBean.stringHour}h"
            binding.tvTimeMinute.text = "${timeBean.stringMinute}m"
            binding.tvTimeTip.text = defaultTimeTip

            // Visibility is restored on every live bind, because an earlier bind of an expired
            // machine may have hidden these views.
            binding.tvTimeDaySign.visibility = View.VISIBLE
            binding.tvTimeHourSign.visibility = View.VISIBLE
            binding.tvTimeMinuteSign.visibility = View.VISIBLE
            binding.tvTimeDay.visibility = View.VISIBLE
            binding.tvTimeHour.visibility = View.VISIBLE
            binding.tvTimeMinute.visibility = View.VISIBLE
        }

        // With free_draw_times 10 and draw_times 3, the value reads 已进行 3/10次 and the description
        // names draw 10.
        binding.tvProgressDesc.text = "第${freeMachine.free_draw_times}次\n必出实物"
        binding.tvProgressValue.text =
            "已进行 ${freeMachine.draw_times}/${freeMachine.free_draw_times}次"

        // A fresh layout manager and GachaMachineAdapter are created on every bind, replacing any
        // earlier ones.
        binding.rvContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val imageAdapter = GachaMachineAdapter()
        imageAdapter.mIImageListClickListener = mIImageListClickListener
        imageAdapter.setNewData(freeMachine.images)
        binding.rvContent.adapter = imageAdapter

        binding.rvContentProgress.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // post runs populateDrawTimes from the message queue, after the pending layout pass, so it
        // reads measured sizes rather than zero, including any height set above.
        binding.vRvBg.post { populateDrawTimes(freeMachine) }

    }

    /**
     * Builds one marker per draw from 1 to free_draw_times, flagged true once that draw has been
     * made. With free_draw_times 5 and draw_times 2, markers 1 to 5 are created and only 1 and 2
     * are flagged. If free_draw_times is 0 or less, the range is empty and no markers are shown.
     * The adapter also receives the list's measured width and height.
     */
    private fun populateDrawTimes(freeMachine: FreeMachine) {
        val progressAdapter = MachineProgressAdapter().apply {
            parentWidth = binding.rvContentProgress.measuredWidth
            parentHeight = binding.rvContentProgress.measuredHeight
            TLog.d(
                "spacewidth",
                " parent width = ${binding.rvContentProgress.measuredWidth}"
            )
        }
        progressAdapter.setNewData(
            (1..freeMachine.free_draw_times).map { index ->
                MachineProgress("${index}", index <= freeMachine.draw_times)
            }.toMutableList()
        )
        binding.rvContentProgress.adapter = progressAdapter
    }


}
