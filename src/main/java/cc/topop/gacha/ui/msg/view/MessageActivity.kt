package cc.topop.gacha.ui.msg.view

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.BadgePagerTabStrip

import io.reactivex.disposables.Disposable

import tabs.FragmentTabAdapter

class MessageActivity : BaseActivity() {
    private val fragments: MutableList<BaseFragment> = arrayListOf()
    private lateinit var pagerAdapter: FragmentTabAdapter
    private var currentIndex = 0
    private var disposable: Disposable?=null

    override fun getTrackPageName() = "消息主页"

    override fun init(savedInstanceState: Bundle?) {
        this@MessageActivity.findViewById<TextView>(R.id.tv_title).text = this@MessageActivity.resources.getString(R.string.message)
        this@MessageActivity.findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }

        initViewPager()

    }

    private fun initViewPager() {
        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        this@MessageActivity.findViewById<ViewPager>(R.id.vp_content).adapter = pagerAdapter
        val titles = arrayListOf<String>()
        titles?.let {
            it.add(this@MessageActivity.resources.getString(R.string.notify))
            it.add(this@MessageActivity.resources.getString(R.string.comment))
            it.add(this@MessageActivity.resources.getString(R.string.zan))
        }
        fragments.add(NotifycationFragment())
        fragments.add(CommentZanFragment().withType(2))
        fragments.add(CommentZanFragment().withType(1))

        pagerAdapter.setFragments(fragments)
        pagerAdapter.setTitles(titles)
        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setupWithViewPager(this@MessageActivity.findViewById<ViewPager>(R.id.vp_content))
        this@MessageActivity.findViewById<ViewPager>(R.id.vp_content).offscreenPageLimit = titles.size
        this@MessageActivity.findViewById<ViewPager>(R.id.vp_content).currentItem = currentIndex
        disposable = RxBus.getDefault()?.toObservable(RefreshNotifyBean::class.java)
                ?.compose(bindToLifecycle())?.subscribe {
                    val notifyCount = EventTracker.UserSession.unreadCount(0)
                    if (notifyCount == 0){
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setNotifyBadgeTxtVisibility(true)
                    }else {
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setNotifyBadgeTxtVisibility(false)
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setNotifyBadgeTxt(notifyCount.toString())
                    }
                    val commentCount = EventTracker.UserSession.unreadCount(2)
                    if (commentCount == 0){
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setCommenBadgeTxtVisibility(true)
                    }else {
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setCommenBadgeTxtVisibility(false)
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setCommentBadgeTxt(commentCount.toString())
                    }
                    val zanCount = EventTracker.UserSession.unreadCount(1)
                    if (zanCount == 0){
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setZanBadgeTxtVisibility(true)
                    }else {
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setZanBadgeTxtVisibility(false)
                        this@MessageActivity.findViewById<BadgePagerTabStrip>(R.id.badge_pager_tab_strip).setZanBadgeTxt(zanCount.toString())
                    }
        }
    }


    override fun setLayout() = R.layout.activity_message
}
