/*
 * Shows the current user's transfer records in a refreshable list and offers a link to the user's
 * consignment tab. init wires up the title bar, presenter, refresh listener, store-link
 * visibility, list adapter and empty view, then asks for the first page. Pull-to-refresh repeats
 * that same request. The presenter replies through onGetMeCabinetDonatesSuccess, which either
 * replaces the list and stops the refresh spinner or, for load-more replies, appends the new items
 * or marks the end. The other two view callbacks do nothing here.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.bean.responsebean.MeCabinetDonatesResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBraleLiaV2DonationListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import model.DonationModel
import app.donation.DonationPresenter
import bralelia.adapter.DonationAdapter
import app.user.UserSession
import app.splash.SplashConfigLoader

class BraleLiaV2DonationListActivity : BaseActivity(), DonationContract.View {

    private val binding: ActivityBraleLiaV2DonationListBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBraleLiaV2DonationListBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return this.binding.root
    }

    private lateinit var mPresenter: DonationContract.IPresenter
    private var adapter = DonationAdapter()

    override fun init(bundle: Bundle?) {
        binding.titleBinding.txtTitle.text = "转赠记录"
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        initPresenter()
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadDonates()
        }
        // 审核开关命中时隐藏「我的商店」入口，否则由配置的 show_flea_market 决定
        val appLocked = !GachaApplication.IS_ENABLED ||
                GachaApplication.application?.isBradeLiaHidden() == true
        if (appLocked) {
            binding.myToysStoreText.visibility = View.GONE
        } else {
            // Visibility is set only when the config arrives; on error the link keeps whatever
            // visibility the layout gave it.
            SplashConfigLoader.fetchConfigs(
                this,
                fetchSuccess = { config ->
                    val show = config.show_flea_market == true
                    binding.myToysStoreText.visibility = if (show) View.VISIBLE else View.GONE
                },
                fetchError = {
                }
            )
        }

        binding.myToysStoreText.setOnClickListener {
            DIntent.showUserDetailActivity(
                this,
                UserSession.getUserId(),
                UserSession.getUser()?.nickname,
                MinePostHeadTab.TAB_CONSIGNMENT
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        adapter.setEmptyView(DefaultEmptyView(this).showText("没有转赠商品哦～"))
        loadDonates()
    }


    private fun initPresenter() {
        mPresenter = DonationPresenter(this, DonationModel())
    }

    private fun loadDonates() {
        // Passing false asks for a fresh first page, so the reply takes the replace branch below.
        mPresenter.getMeCabinetDonates(false)
    }

    override fun onGetMeCabinetDonatesSuccess(isLoadMore: Boolean, mMeCabinetDonatesResponse: MeCabinetDonatesResponse) {
        if (isLoadMore) {
            // A non-empty page is appended and load-more is re-armed; an empty page tells the
            // adapter there is nothing more to load.
            if (mMeCabinetDonatesResponse.donates.size > 0) {
                adapter.loadMoreComplete()
                adapter.addData(mMeCabinetDonatesResponse.donates)
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // Only this branch stops the refresh indicator, which covers both the first load and
            // pull-to-refresh, since both pass isLoadMore false.
            adapter.setNewData(mMeCabinetDonatesResponse.donates)
            binding.swipeRefreshLayout.finishRefresh()
        }
    }

    override fun onPostCabinetDonateSuccess(mDonationResponse: DonationResponse) {
    }

    override fun onPostCabinetCancelDonateSuccess() {
    }
}
