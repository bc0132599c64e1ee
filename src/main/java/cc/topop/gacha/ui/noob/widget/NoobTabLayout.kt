/*
 * A row of equal-weight tabs for the beginner screen, built from the flags in NoobInfo.tab_status.
 * setupTabs clears the old tabs, wraps the caller's lambda as mTabListener, picks the default
 * route, then inflates each tab with createTabView. The default tab is highlighted and reported to
 * the listener while it is being created, so the caller hears the initial selection inside
 * setupTabs. Later taps on other tabs swap the highlight and report again, and mSelectView tracks
 * the highlighted title view.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.ui.noob.view.NoobMainAcitivity

class NoobTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var mTabListener: TabSelectListener? = null
    var defaultTab: String = NoobMainAcitivity.machineTab

    val mTabs: ArrayList<TabType> = ArrayList<TabType>()

    fun createTabView(position: Int, tabType: TabType): View {
        var tabView = LayoutInflater.from(context).inflate(R.layout.item_nooob_tab, this, false)
        var tvTabName: TextView = tabView.findViewById(R.id.tv_tab_name)
        var ivTabValue: ImageView = tabView.findViewById(R.id.iv_tab_value)
        tvTabName.text = tabType.tabTitle
        tvTabName.tag = tabType.tabTitle
        // Tabs are matched by router string. A match both highlights this tab and fires tabSelect
        // at build time, so the listener must already be set; setupTabs does this before building.
        if (tabType.getRouterParams() == defaultTab) {
            tvTabName.setBackgroundColor(resources.getColor(R.color.gacha_noob_purple_tab_selected))
            mSelectView = tvTabName
            mTabListener?.tabSelect(position, tabType)
        } else {
            tvTabName.setBackgroundColor(resources.getColor(R.color.gacha_noob_purple_tab_unselected))
        }
        if (tabType == TabType.DEPOSIT) {
            ivTabValue.visibility = VISIBLE
        } else {
            ivTabValue.visibility = GONE
        }
        tvTabName.setOnClickListener {
            // Tags hold the tab titles, so a tap on the already selected tab is ignored. This
            // comparison relies on titles being distinct.
            if (it.tag != mSelectView?.tag) {
                mTabListener?.tabSelect(position, tabType)
                it.setBackgroundColor(resources.getColor(R.color.gacha_noob_purple_tab_selected))
                mSelectView?.setBackgroundColor(resources.getColor(R.color.gacha_noob_purple_tab_unselected))
                mSelectView = it
            }
        }
        return tabView
    }

    /**
     * Adapts the nullable lambda to TabSelectListener and drops the position, so the caller only
     * sees the TabType.
     */
    private class TabSelectCallback(private val callback: ((TabType) -> Unit)?) : TabSelectListener {
        override fun tabSelect(position: Int, tabType: TabType) {
            callback?.invoke(tabType)
        }
    }

    var mSelectView: View? = null
    fun setupTabs(noobInfo: NoobInfo, selectedRoute: String?, onSelect: ((TabType) -> Unit)?) {
        mTabs.clear()
        removeAllViews()
        mTabListener = TabSelectCallback(onSelect)
        noobInfo.tab_status.run {
            // Tabs are added in a fixed order (MACHINE, DEPOSIT, CHECKIN, VIP, ACHIEVE), and any
            // tab whose flag is false is skipped.
            if (machine) {
                mTabs.add(TabType.MACHINE)
            }
            if (deposit) {
                mTabs.add(TabType.DEPOSIT)
            }
            if (checkin) {
                mTabs.add(TabType.CHECKIN)
            }
            if (vip) {
                mTabs.add(TabType.VIP)
            }
            if (achieve) {
                mTabs.add(TabType.ACHIEVE)
            }
        }
        // If selectedRoute names a shown tab, that tab becomes the default; otherwise the first
        // shown tab does. For example, a null route with only deposit and vip shown selects
        // DEPOSIT. With no tabs, defaultTab keeps its previous value and nothing is built.
        gachaRuncatching {
            var isExists = false
            for (item in mTabs) {
                if (item.getRouterParams() == selectedRoute) {
                    defaultTab = item.getRouterParams()
                    isExists = true
                }
            }
            if (!isExists && mTabs.size > 0) {
                defaultTab = mTabs[0].getRouterParams()
            }
        }

        for (i in 0 until mTabs.size) {
            var item = mTabs.get(i)
            val tabView = createTabView(i, item)
            // Width WRAP_CONTENT with weight 1 shares the row's width among the tabs.
            addView(tabView, LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT).apply { weight = 1f })
        }
    }
}
