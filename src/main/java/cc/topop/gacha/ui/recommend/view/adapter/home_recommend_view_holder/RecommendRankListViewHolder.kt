/*
 * Shows a ranking card as tabs, one for each entry of card.detail.data, with the selected tab's
 * machines in a content layout. A tab click sets selectedIndex and loads that entry's machines.
 * The refresh button asks the navigation view to select the next tab. The more button opens the
 * selected entry's target URI. The card must be set before any click has data to act on.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.getWithTitleTargetUri
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView
import cc.topop.gacha.ui.widget.RefreshView
import cc.topop.gacha.ui.widget.navigation.NavigationView

import com.chad.library.adapter.base.BaseViewHolder

class RecommendRankListViewHolder(view: View) : BaseViewHolder(view) {

    var card: HomeCard<HomeCardDetail<Machine>>? = null
    // 刷新按钮
    lateinit var mRefreshView: RefreshView
    // 导航控件
    lateinit var mNavigationView: NavigationView
    // 机器列表 布局
    lateinit var mMachineContentLayout: RecommendNewItemParentLayoutView
    // 更多按钮
    lateinit var mMoreLayout: ConstraintLayout
    // 当前选中的 TAB 默认为0
    var selectedIndex = 0

    init {
        this.mNavigationView = getView(R.id.navigation_view)
        this.mRefreshView = getView(R.id.refresh)
        this.mMachineContentLayout = getView(R.id.content)
        this.mMoreLayout = getView(R.id.cl_more)

        this.mNavigationView.setOnPagerTitleItemClickListener(object:NavigationView.OnPagerTitleItemClickListener {
            override fun onSingleClickItem(index: Int) {
                selectedIndex = index
                loadMachines(selectedIndex)
            }

            override fun onDoubleClickItem(index: Int) {
            }
        })

        this.mRefreshView.setOnClickListener {
            selectedIndex++
            if (selectedIndex >= card?.detail?.data?.size ?:0) {
                selectedIndex = 0
            }
            mNavigationView.selectTab(selectedIndex)
        }

        this.mMoreLayout.setOnClickListener {
            // runCatching turns an out-of-range index into null, and then the click does nothing.
            // The entry's title is passed along with the URI.
            runCatching {
                card?.detail?.data?.get(selectedIndex)
            }.getOrNull()?.also {
                it.target_uri?.also {tss ->
                    RouterUtils.startActivity(mMoreLayout.context, tss.getWithTitleTargetUri(it.title))
                }
            }
        }
    }


    private fun loadMachines(index: Int) {
        // An out-of-range index or a null entry data list leaves the content layout unchanged.
        runCatching {
            card?.detail?.data?.get(index)
        }.getOrNull()?.also {
            it.data?.also {
                mMachineContentLayout.populate(it, true)
            }
        }
    }
}
