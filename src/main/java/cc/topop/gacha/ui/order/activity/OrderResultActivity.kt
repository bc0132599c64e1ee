/*
 * Shows the order result page: the order's bonus prizes with a draw action, and ad banners below
 * them. On init it reads the order id, wires the click handlers, creates two presenters and sends
 * both requests; pull-to-refresh sends the same two again. OrderResultPresenter answers through
 * onGetApiOrderBonusPrizes and onGetApiOrderBonusDraw, while HomeV4Presenter supplies banners
 * through onGetHomeBanners. The content view's timer is released in onDestroy.
 */
package cc.topop.gacha.ui.order.activity

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrizesResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityOrderResultBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.order.contract.OrderResultContract
import cc.topop.gacha.ui.order.contract.OrderResultModel
import cc.topop.gacha.ui.order.contract.OrderResultPresenter
import cc.topop.gacha.ui.order.view.OrderGetGiftViewDrewClickListener
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract

import app.homev4.HomeV4Model
import presenter.HomeV4Presenter

import kotlin.LazyThreadSafetyMode

class OrderResultActivity : BaseActivity(), OrderResultContract.IView,


    HomeV4Contract.IView {

    /**
     * Stays -1 if the intent has no "order_id" extra, and that value is still sent to both order
     * requests.
     */
    var orderId = -1L
    /**
     * Both presenters are lateinit and must be set by initPresenters before loadData runs.
     */
    lateinit var mPresenter: OrderResultContract.IPresenter
    lateinit var mHomeProfilePresenter: HomeV4Contract.IPresenter


    /**
     * Built on first access, with no locking, so that access must come from a single thread;
     * getPageView hands out its root.
     */
    val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityOrderResultBinding.inflate(layoutInflater)
    }

    /**
     * Returns a color resource id, not a color value; it is the same color initViews puts behind
     * the title bar.
     */
    override fun getImmersionBarColor(): Int? {
        return R.color.gacha_interal_line
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getPageView(): View = binding.root

    private fun readOrderIdFromIntent() {

        orderId = intent.getLongExtra("order_id", -1)
        return
    }

    private fun initPresenters() {

        // Both presenters get this activity as their view; in this class the home presenter is
        // asked only for banners.
        mPresenter = OrderResultPresenter(this,  OrderResultModel())
        mHomeProfilePresenter = HomeV4Presenter(this, app.homev4.HomeV4Model())
        return
    }

    private fun bindRefreshListener() {
        // 下拉刷新时重新加载数据
        binding.swipeRefreshLayout.setOnGachaRefreshListener { loadData() }
        return
    }

    private fun initViews() {
        binding.titleLayout.root.background = resources.getDrawable(R.color.gacha_interal_line)
        binding.tvSeeOrder.setOnClickListener {
            DIntent.showMineOrderActivity(this, 0)
        }
        // Runs when the user draws in the content view; the result comes back in
        // onGetApiOrderBonusDraw, and the event is logged when the request is sent, not when it
        // succeeds.
        binding.orderContentView.mOrderGetGiftViewDrewClickListener = (object :
            OrderGetGiftViewDrewClickListener {
            override fun onDrew() {
                mPresenter.getApiOrderBonusDraw(orderId)
                StatisticsUtils.eventDefault(this@OrderResultActivity, TrackData.Order.order_lottery_draw)
            }

        })
        // Opens the group page through WeChatUtils and logs the join event.
        binding.ivJoinGroup.setOnClickListener {
            WeChatUtils.jumpMinProgrom(this,"pages/index/wxgroup/wxgroup")
            StatisticsUtils.eventDefault(this@OrderResultActivity, TrackData.Order.order_lottery_group_join)
        }
        // Image taps in the prize list pass the tapped view, the view mapping, all uris and the
        // index on to getIWHelper unchanged.
        binding.orderContentView.mIImageListClickListener2 = (object : IImageListClickListener2 {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, itemIndex: Int) {
                getIWHelper().show(mClickImage, mapping, mUris, itemIndex)
            }

        })

        return
    }

    /**
     * Sends both requests without waiting, so prizes and banners may update in either order.
     */
    private fun loadData() {
        mPresenter.getApiOrderBonusPrizes(orderId)
        mHomeProfilePresenter.getHomeBanners()
        return
    }



    /**
     * orderId must be read and the presenters built before loadData. initViews can run before
     * initPresenters because its listeners read mPresenter only when tapped.
     */
    override fun init(savedInstanceState: Bundle?) {
        this.readOrderIdFromIntent()
        this.initViews()
        this.initPresenters()
        this.bindRefreshListener()
        this.loadData()
        return
    }

    /**
     * Releases the content view's timer after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.orderContentView.disposeTimer()
    }

    override fun onGetApiOrderBonusPrizes(mOrderBonusPrizesResponse: OrderBonusPrizesResponse) {
        // Only the prize reply stops the refresh spinner. When prizes is null, the list already on
        // screen is kept.
        finishRefresh(binding.swipeRefreshLayout)
        if (mOrderBonusPrizesResponse.prizes != null) {
            binding.orderContentView.setGiftList(mOrderBonusPrizesResponse.prizes, mOrderBonusPrizesResponse.rule_url)
        }
        return
    }

    override fun onGetApiOrderBonusDraw(mPrize: BonusPrizeResponse) {
        // The content view runs its selection animation for the drawn prize.
        binding.orderContentView.startSelectAnimation(mPrize)
        return
    }

    /**
     * Only the order_bonus_ads part of the reply is used.
     */
    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
        showBanners(homeBanner.order_bonus_ads)
    }

    /**
     * Clears the container first so a refresh replaces the banners rather than duplicating them; a
     * null or empty list leaves it empty. Example: 3 banners give 3 full-width rows in list order.
     */
    fun showBanners(list: List<Banner>?) {
        binding.llBanner.removeAllViews()
        if (list != null) {
            for (banner in list) {
                // Inflated with no parent, so its root layout params are dropped; full-width,
                // wrap-content params are given at addView.
                val inflate = LayoutInflater.from(this).inflate(R.layout.item_banner_order_result_success, null)
                val ivAd: ImageView = inflate.findViewById(R.id.iv_ad)
                LoadImageUtils.loadImage(ivAd, banner.image)
                binding.llBanner.addView(
                    inflate,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )

                // Each listener captures its own banner.
                inflate.setOnClickListener { onBannerClick(banner) }
            }
        }
    }

    private fun onBannerClick(banner: Banner) {
        // A banner with no target_uri does nothing on tap and logs nothing.
        if (banner.target_uri != null) {
            RouterUtils.startActivity(this, banner.target_uri.toString())
            StatisticsUtils.eventDefault(
                this, TrackData.Order.order_lottery_ad_click, hashMapOf<String, Any>(
                    "banner_id" to banner.id.toString(), "url" to banner.target_uri.toString()
                )
            )

        }
    }

    /**
     * Required by HomeV4Contract.IView; this page ignores profile results.
     */
    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {

    }
}
