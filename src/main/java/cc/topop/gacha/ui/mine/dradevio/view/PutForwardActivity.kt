/*
 * Withdrawal-request screen. init creates a DradeVioPresenter and asks it for data, installs an
 * empty tab adapter on the pager, and subscribes to MeShareRateEvent to show or hide the profit
 * label. onGetDataSuccess adds one PutForwardFragment tab per enabled channel, wallet first and
 * then WeChat, links the tab strip and repositions tipText. When share_plan is null or both
 * channels are off, the tab strip is hidden and emptyView is shown instead.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MeShareRateEvent
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityPutForwardBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.dradevio.contract.DradeVioContract

import tabs.FragmentTabAdapter as TabPagerAdapter
import app.dradevio.MeShareModel
import dradevio.presenter.DradeVioPresenter

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

/**
 * 申请提现
 */
class PutForwardActivity : BaseActivity(), DradeVioContract.IView {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityPutForwardBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in init. Any read before init throws UninitializedPropertyAccessException.
     */
    lateinit var mDradeVioPresenter: DradeVioContract.IPresenter
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Pager fragments in tab order. Index i matches title i in the list built by onGetDataSuccess.
     */
    private val fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Only read in the shown code and stays 0, so the pager opens on the first tab.
     */
    private var currentTabIndex = 0

    override fun getTrackPageName(): String = resources.getString(R.string.put_forward)

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBinding.tvTitle.text = "申请提现"

        mDradeVioPresenter = DradeVioPresenter(this, MeShareModel())
        mDradeVioPresenter.getData()

        // Starts with no fragments; setFragments and setTitles fill it once the data arrives.
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.contentPager.adapter = pagerAdapter

        // register MeShareRateEvent rx event
        RxBus.default
            ?.toObservable(MeShareRateEvent::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe { rateEvent: MeShareRateEvent ->
                // 奖励金收益率更新
                val rate: Int = rateEvent.rate
                // For example, a rate of 0 or −5 hides the label, while a rate of 15 shows
                // "收益+15%".
                if (rate <= 0) {
                    binding.profitPlusText.visibility = View.GONE
                } else {
                    binding.profitPlusText.apply {
                        visibility = View.VISIBLE
                        text = "收益+${rate}%"
                    }
                }
                TLog.d("rate_value", "rate= $rate")
            }
            ?.let { addDisposable(it) }

        // Only the text is set here; setTipVisible decides whether emptyView shows.
        binding.emptyView.showText("提现请联系客服人员")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGetDataSuccess(dradeVioBean: MachineGuestResponse) {
        val fragmentTitles: MutableList<String> = ArrayList()
        // The let block always ends in Unit, which is non-null, so the run branch below is reached
        // only when share_plan is null.
        dradeVioBean.share_plan?.let { share_plan ->
            if (!share_plan.to_wallet && !share_plan.to_wechat) {
                setTabsVisible(false)
                setTipVisible(true)
            } else {
                setTabsVisible(true)
                setTipVisible(false)
                // Titles and fragments are appended together, so both channels give ["金币", "微信"]
                // with fragments in the same order.
                if (share_plan.to_wallet) {
                    fragmentTitles.add("金币")
                    val fragment = PutForwardFragment().apply {
                        mode = PutForwardFragment.getWechatMode() // the direct withdrawal (goPutForward)
                    }
                    fragments.add(fragment)
                }

                if (share_plan.to_wechat) {
                    fragmentTitles.add("微信")
                    val fragment: PutForwardFragment = PutForwardFragment().apply {
                        mode = PutForwardFragment.getMiniProgramMode() // WeChat withdrawal goes through the mini program
                    }
                    fragments.add(fragment)
                }

                // The adapter calls use safe calls, so they do nothing if pagerAdapter is still
                // null.
                pagerAdapter?.setFragments(fragments)
                pagerAdapter?.setTitles(fragmentTitles)
                binding.slidingTabtrip.setupWithViewPager(binding.contentPager)
                // The limit equals the tab count, 1 or 2, so every tab's fragment is kept alive
                // off screen.
                binding.contentPager.offscreenPageLimit = fragmentTitles.size
                binding.contentPager.currentItem = currentTabIndex

                // With only the wallet tab, rightToLeft is set to -1 and the left margin to 0. The
                // WeChat-only and both-tabs cases take R.id.v_middle and a dp_44 margin.
                if (share_plan.to_wallet && !share_plan.to_wechat) {
                    val layoutParams =
                        binding.tipText.layoutParams as ConstraintLayout.LayoutParams
                    // UNSET removes the right-to-left constraint, so tipText is no longer tied to
                    // v_middle.
                    layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.leftMargin = 0
                    // The params must be assigned back for the changed constraint and margin to
                    // take effect in layout.
                    binding.tipText.layoutParams = layoutParams
                } else {
                    val layoutParams =
                        binding.tipText.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.rightToLeft = R.id.v_middle
                    // The dp_44 dimension is converted to pixels and truncated to an Int.
                    layoutParams.leftMargin =
                        resources.getDimension(R.dimen.dp_44).toInt()
                    binding.tipText.layoutParams = layoutParams
                }
            }
        } ?: run {
            // A missing share_plan is handled the same way as both channels being disabled.
            setTabsVisible(false)
            setTipVisible(true)
        }
    }

    fun setTipVisible(flag: Boolean) {
        if (flag) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * The tab strip and its background are always shown or hidden together.
     */
    fun setTabsVisible(flag: Boolean) {
        if (flag) {
            binding.slidingTabtrip.visibility = View.VISIBLE
            binding.tabStripBackground.visibility = View.VISIBLE
        } else {
            binding.slidingTabtrip.visibility = View.GONE
            binding.tabStripBackground.visibility = View.GONE
        }
    }

}
