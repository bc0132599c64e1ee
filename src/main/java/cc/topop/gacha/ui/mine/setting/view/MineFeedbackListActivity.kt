/*
 * Shows the user's feedback in three tabs: all, accepted and replied. Each tab is a
 * MineFeedbackListFragment filtered by status. A presenter is asked for the unread count on every
 * resume. init creates the presenter before it builds the toolbar and the pager, and the lazily
 * inflated binding supplies the page view.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import kotlin.LazyThreadSafetyMode
import app.feedback.FeedbackUnreadPresenter
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.databinding.ActivityMineFeedbackBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.setting.contract.FeedbackUnreadContract
import model.FeedbackUnreadModel

class MineFeedbackListActivity : BaseActivity(), FeedbackUnreadContract.IView {

    companion object {

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onBackClick(activity: MineFeedbackListActivity, view: View) {
            AppActivityManager.getAppManager().finishActivity(activity)
        }
    }

    /**
     * NONE thread safety relies on the binding being read only from activity callbacks and click
     * handlers, which run on the main thread; the first access, such as getPageView, inflates it.
     */
    private val binding: ActivityMineFeedbackBinding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingFactory(this))
    var currentPage = 0
    var pagerAdapter: TabPagerAdapter? = null
    var fragments: MutableList<BaseFragment>? = arrayListOf()
    lateinit var mFeedbackUnreadPresenter: FeedbackUnreadContract.IPresenter
    override fun getPageView(): View = binding.root
    override fun getTrackPageName() = "反馈列表"
    override fun init(bundle: Bundle?) {

        mFeedbackUnreadPresenter = FeedbackUnreadPresenter(this, FeedbackUnreadModel())
        initToolbar()
        initViewPager()
    }

    override fun onFetchFeedbackUnreadSuccess(mFeedbackUnReadResponse: FeedbackUnReadResponse) {
    }

    private fun initViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.contentPager.adapter = pagerAdapter
        val mTitles = ArrayList<String>()
        mTitles.add("全部")
        mTitles.add("已受理")
        mTitles.add("已回复")
        val size = mTitles.size
        for (i in 0 until size) {
            // 将fragment添加到列表中，方便后边使用
            val fragment = MineFeedbackListFragment()
            // Tab index maps to a filter: 0 passes null, so no status is sent for the all tab,
            // while 1 and 2 select accepted and replied. This order must stay aligned with
            // mTitles.
            when (i) {
                0 -> fragment.setStatus(null)
                1 -> fragment.setStatus(FeedBackStatus.StatusHaveAccepted)
                2 -> fragment.setStatus(FeedBackStatus.StatusHaveReplied)
            }
            fragments?.add(fragment)
        }
        pagerAdapter!!.setFragments(fragments)
        pagerAdapter!!.setTitles(mTitles)
        binding.slidingTabStrip.setupWithViewPager(binding.contentPager)
        // With three titles the limit is 3, so every tab's fragment is kept alive and switching
        // tabs does not destroy their views.
        binding.contentPager.offscreenPageLimit = mTitles.size
        binding.contentPager.currentItem = currentPage
    }


    override fun onResume() {
        super.onResume()
        mFeedbackUnreadPresenter.fetchFeedbackUnread()
    }

    private fun initToolbar() {
        binding.title.back.setOnClickListener { onBackClick(this, it) }
        binding.title.titleText.text = "我的反馈"
    }
}
