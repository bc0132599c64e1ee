/*
 * A ViewPager page-change listener that also accepts IndicatorOptions and can be reset.
 */
package ui.indicator

import androidx.viewpager.widget.ViewPager
import com.zhpan.indicator.option.IndicatorOptions

/**
 * 指标和ViewPager页面联动监听器接口。
 *
 */
interface IndicatorPageListener : ViewPager.OnPageChangeListener {

  fun setIndicatorOptions(options: IndicatorOptions)

  fun reset()

}
