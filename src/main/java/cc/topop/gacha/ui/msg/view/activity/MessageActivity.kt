package cc.topop.gacha.ui.msg.view.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import tabs.FragmentTabAdapter as TabPagerAdapter
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMessageBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.msg.view.fragment.CommentZanFragment
import cc.topop.gacha.ui.msg.view.fragment.FollowingMessageFragment
import cc.topop.gacha.ui.msg.view.fragment.NotifycationFragment

class MessageActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMessageBinding.inflate(layoutInflater)
    }
    private var pagerAdapter: TabPagerAdapter? = null
    private var initialPosition = 0
    private var fragments: MutableList<BaseFragment>? = ArrayList()
    override fun getPageView(): View = binding.root
    override fun getTrackPageName() = "消息主页"
    override fun init(savedInstanceState: Bundle?) {
        binding.title.titleText.text = resources.getString(R.string.notify)
        binding.title.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }

        /**
         * 设置tabs
         */
        pagerAdapter = TabPagerAdapter(supportFragmentManager)

        val tabs = mutableListOf<String>().apply {
            add(resources.getString(R.string.system_notify))
            add(resources.getString(R.string.comment))
            add(resources.getString(R.string.following))
            add(resources.getString(R.string.zan))
        }


        fragments?.add(NotifycationFragment())
        fragments?.add(CommentZanFragment().setPageType(2))
        fragments?.add(FollowingMessageFragment().setPageType(6))
        fragments?.add(CommentZanFragment().setPageType(1))
        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(tabs)
        // The pager counts its pages when the adapter is set, so the fragments go in first.
        binding.vpContent.adapter = pagerAdapter
        binding.badgePagerTabStrip.setupWithViewPager(binding.vpContent)

        binding.vpContent.offscreenPageLimit = tabs.size
        binding.vpContent.currentItem = initialPosition
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                TLog.d(TAG, "选择 ->$position")
                if (position != 0) {
                    UserSession.setUnreadCount(0, 0)
                    RxBus.getDefault()?.post(RefreshNotifyBean())
                }

            }
        })
        //刷新红标
        RxBus.getDefault()?.toObservable(RefreshNotifyBean::class.java)?.subscribe {
            val notifyCount = UserSession.getUnreadCount(0)
            if (notifyCount == 0) {
                binding.badgePagerTabStrip.setNotifyBadgeTxtVisibility(true)
            } else {
                binding.badgePagerTabStrip.setNotifyBadgeTxtVisibility(false)
                binding.badgePagerTabStrip.setNotifyBadgeTxt("$notifyCount")
            }

            val commentCount = UserSession.getUnreadCount(2)
            if (commentCount == 0) {
                binding.badgePagerTabStrip.setCommenBadgeTxtVisibility(true)
            } else {
                binding.badgePagerTabStrip.setCommenBadgeTxtVisibility(false)
                binding.badgePagerTabStrip.setCommentBadgeTxt("$commentCount")
            }

            val followingCount = UserSession.getUnreadCount(6)
            if (followingCount == 0) {
                binding.badgePagerTabStrip.setFollowingBadgeTxtVisibility(true)
            } else {
                binding.badgePagerTabStrip.setFollowingBadgeTxtVisibility(false)
                binding.badgePagerTabStrip.setFollowingBadgeTxt("$followingCount")
            }

            val zanCount = UserSession.getUnreadCount(1)
            if (zanCount == 0) {
                binding.badgePagerTabStrip.setZanBadgeTxtVisibility(true)
            } else {
                binding.badgePagerTabStrip.setZanBadgeTxtVisibility(false)
                binding.badgePagerTabStrip.setZanBadgeTxt("$zanCount")
            }
            TLog.d("message", "notifyCount = $notifyCount,commentCount =$commentCount ," +
                    "followingCount=$followingCount ," +
                    "zanCount=$zanCount"
            )
        }?.let {
            addDisposable(it)
        }
    }
}
