/*
 * Drives a machine card with tabs. homeCard is set from outside and holds one detail entry per
 * tab, each with its own machine list. A single tab click stores that tab as currentPosition and
 * refills the content layout with the entry's machines. The more button then routes using that
 * same entry, and double clicks do nothing.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.getWithTitleTargetUri
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView
import cc.topop.gacha.ui.widget.navigation.NavigationView
import cc.topop.gacha.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Desc : 热榜机台列表布局
 *
 */
class RecommendRankListV3ViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var mNavigationView: NavigationView
    lateinit var mMachineContentLayout: RecommendNewItemParentLayoutView
    var homeCard: HomeCard<HomeCardDetail<Machine>>? = null
    lateinit var mIvMoreImageView: ImageView
    var currentPosition: Int = 0

    init {
        mNavigationView = getView(R.id.navigation_view)
        mMachineContentLayout = getView(R.id.content)
        mIvMoreImageView = getView(R.id.iv_more)

        mNavigationView.setOnPagerTitleItemClickListener(object :
            NavigationView.OnPagerTitleItemClickListener {
            override fun onDoubleClickItem(position: Int) {
            }

            override fun onSingleClickItem(position: Int) {
                currentPosition = position
                refreshMachineList(currentPosition)
            }
        })

        mIvMoreImageView.setOnClickListener {
            // runCatching turns an out-of-range index into null. A tab with no matching entry, no
            // homeCard yet, or an entry without target_uri makes the click a no-op.
            runCatching { homeCard?.detail?.data?.get(currentPosition) }.getOrNull()?.run {
                target_uri?.run {
                    // The route comes from getWithTitleTargetUri applied to target_uri with the
                    // entry's title.
                    RouterUtils.startActivity(
                        mIvMoreImageView.context,
                        getWithTitleTargetUri(title)
                    )
                }
            }
        }
    }

    private fun refreshMachineList(position: Int) {
        runCatching { homeCard?.detail?.data?.get(position) }.getOrNull()?.run {
            // An entry whose data is null leaves the previously populated machines in place.
            data?.run { mMachineContentLayout.populate(this, true) }
        }
    }
}
