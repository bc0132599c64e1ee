/*
 * Builds a row of four image tabs from a fixed list and enables or disables each one from a box's
 * lottery_type_new. Each tab's position in tabs equals its child index, and setBottomStatus relies
 * on this to pair data with views. Taps report the tab data and its index to
 * mLorbeBexBottomNavigationTabClickListener.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox

class LorbeBexBottomNavigationLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * The order here fixes the on-screen order, the index passed to the click listener and the
     * index used by setBottomStatus.
     */
    private val tabs: ArrayList<LorbeBexBottomNavData> = ArrayList()

    var mLorbeBexBottomNavigationTabClickListener: LorbeBexBottomNavigationTabClickListener? = null

    init {
        tabs.add(
            LorbeBexBottomNavData(LorbeBexBottomNavData.TAB_ALL, LorbeBexBottomNavData.TAB_NORMAL_STYLE, R.mipmap.gacha_icon_v4_lorbebex_buy_once, R.mipmap.gacha_icon_v4_lorbebex_buy_once_disable)
        )
        tabs.add(
            LorbeBexBottomNavData(LorbeBexBottomNavData.TAB_ON_SALE, LorbeBexBottomNavData.TAB_ON_SALE_STYLE, R.mipmap.gacha_icon_v4_lorbebex_buy_five_times, R.mipmap.gacha_icon_v4_lorbebex_buy_five_times_disable)
        )
        tabs.add(
            LorbeBexBottomNavData(LorbeBexBottomNavData.TAB_ENDED, LorbeBexBottomNavData.TAB_ENDED_STYLE, R.mipmap.gacha_icon_v4_lorbebex_buy_ten_times, R.mipmap.gacha_icon_v4_lorbebex_buy_ten_times_disable)
        )
        tabs.add(
            LorbeBexBottomNavData(LorbeBexBottomNavData.TAB_RECORD, LorbeBexBottomNavData.TAB_RECORD_STYLE, R.mipmap.gacha_icon_v4_lorbebex_buy_all, R.mipmap.gacha_icon_v4_lorbebex_buy_all_disable)
        )

        tabs.forEachIndexed { index, it ->
            val customTab = ImageView(context)
            customTab.tag = it
            // Captures each tab's data and index at creation; after setBottomStatus disables a
            // tab, Android does not perform its click, so no callback is made.
            customTab.setOnClickListener { view ->
                mLorbeBexBottomNavigationTabClickListener?.onTabItemClick(it, index)
            }
            customTab.setImageResource(it.resId)
            val layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    1.0f
                )
            // Only the first tab has no left margin, so the dp_17 gap appears between tabs and not
            // before the first one.
            when (index) {
                0 -> {
                    layoutParams.leftMargin = 0
                }
                else -> layoutParams.leftMargin =
                    resources.getDimension(R.dimen.dp_17).toInt()
            }
            addView(customTab, layoutParams)
        }
    }

    /**
     * 设置底部状态
     *
     * */
    fun setBottomStatus(responseBean: OuQiClassifyBox) {
        // A null list returns early, leaving every tab's enabled state and icon unchanged.
        val lotteryType = responseBean.lottery_type_new
        if (null == lotteryType) {
            return
        } else {
            tabs.forEachIndexed { index, data ->
                val customTab = getChildAt(index)
                if (customTab is ImageView) {
                    if (lotteryType.contains(data.count)) {
                        customTab.isEnabled = true
                        customTab.setImageResource(data.resId)
                    } else {
                        customTab.isEnabled = false
                        customTab.setImageResource(data.disableResId)
                    }
                }
            }
        }

    }
}
