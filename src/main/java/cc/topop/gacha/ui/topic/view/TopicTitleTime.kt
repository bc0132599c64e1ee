/*
 * Compound view that inflates its own layout and shows a date as a year plus zero-padded month and
 * day, or hides itself when given no date.
 */
package cc.topop.gacha.ui.topic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemTopicTitleTimeBinding

import java.util.Calendar

/**
 * 专题列表时间
 */
class TopicTitleTime(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: ItemTopicTitleTimeBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Passing true attaches the inflated layout straight into this LinearLayout.
        binding = ItemTopicTitleTimeBinding.inflate(LayoutInflater.from(this.context),this,true)
    }

    fun setTime(calendar: Calendar?) {
        if (calendar != null) {
            visibility = View.VISIBLE
            // Calendar.MONTH counts from 0, so March gives 2, becomes 3 and is shown as "03"; day
            // 5 shows as "05" and day 12 as "12".
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            binding.yearNumber.text = calendar.get(Calendar.YEAR).toString()
            binding.monthNumber.text = if (month < 10) "0$month" else month.toString()
            binding.dayNumber.text = if (day < 10) "0$day" else day.toString()
        } else {
            visibility = View.GONE
        }
    }

}
