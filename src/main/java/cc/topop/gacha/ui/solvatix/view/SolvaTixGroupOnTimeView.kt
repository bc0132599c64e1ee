/*
 * Renders a countdown to an activity's end time as separate day, hour, minute and second text
 * fields. The values are computed once per setEndTime call from the current clock, and nothing
 * here schedules a refresh, so the caller must call again to advance the display.
 */
package cc.topop.gacha.ui.solvatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ItemSolvaTixGroupOnTimeBinding

class SolvaTixGroupOnTimeView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {


    @JvmField
    val binding: ItemSolvaTixGroupOnTimeBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding =
            ItemSolvaTixGroupOnTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setEndTime(endTime: Long?) {
        // endTime is in seconds and is scaled to milliseconds to match currentTimeMillis, so 90
        // becomes 90_000. A null end time is treated as 0 before scaling.
        val curTime = System.currentTimeMillis()
        // 活动的结束时间
        val distanceTime = TimeUtils.getDistanceTime(curTime, (endTime ?: 0L) * 1000)

        binding.dayNumber.text = distanceTime.getStringDay().toString()
        binding.hourNumber.text = distanceTime.getStringHour().toString()
        binding.minuteNumber.text = distanceTime.getStringMinute().toString()
        binding.secondNumber.text = distanceTime.getStringSecond().toString()
    }
}
