/*
 * Shows the gift-code page and redeems codes through RedeemPresenter. init wires the title, the
 * exchange button, the float button and pull-to-refresh, then asks the presenter for the page
 * content and the newcomer config. The presenter answers through three callbacks.
 * onGetRedeemContentSuccess fills the banners, ad rows and notes, and setNoobFloatIcon fills the
 * float button. onSuccessGetRedeem runs after a code is accepted: it clears the field, stores the
 * prize and opens the result screen.
 */
package cc.topop.gacha.ui.mine.redeem

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RedeemPageContentResponse
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityRedeemNewBinding
import cc.topop.gacha.databinding.ItemRedeemAdsBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.SuspendButton

/**
 * Gift-code screen (gacha://redeem): page content (top banners, ads, notes) from the server, a code
 * field, and the redeem result handed to RedeemResultActivity through DataHolder("redeem_result").
 */
class RedeemNewActivity : BaseActivity(), RedeemContract.IView {

    override fun getTrackPageName(): String = "礼品兑换"

    /**
     * Inflated on first use without synchronization. getPageView hands its root to the base
     * activity as the page.
     */
    val binding: ActivityRedeemNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRedeemNewBinding.inflate(layoutInflater)
    }

    /**
     * Assigned at the start of init, and every listener that calls it is set after that.
     */
    lateinit var mPresenter: RedeemPresenter

    override fun getPageView() = binding.root

    override fun init(savedInstanceState: Bundle?) {
        mPresenter = RedeemPresenter(this, RedeemModel())
        binding.titleBinding.tvTitle.text = getString(R.string.gitf_exchange)
        binding.titleBinding.ivLeft.setOnClickListener { finish() }
        // SingleClickListener drops taps that fall within its interval (800 ms by default), so a
        // double tap sends the code once.
        binding.exchangeButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the toast instead of sending a request.
                val code = binding.redeemEditText.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this@RedeemNewActivity, "请输入正确的兑换码")
                    return
                }
                mPresenter.exchangeGift(code)
            }
        })
        binding.suspendButton.mOnClickListener = object : SuspendButton.OnClickListener {
            override fun onClick(icon: FloatIcon?) {
                icon?.uri?.let { RouterUtils.startActivity(this@RedeemNewActivity, it) }
            }
        }
        // Pull-to-refresh reloads only the page content, not the newcomer config.
        binding.swipeRefreshLayout.setOnRefreshListener { mPresenter.getRedeemContent() }
        mPresenter.getRedeemContent()
        mPresenter.getNoobConfig()
    }

    override fun onSuccessGetRedeem(response: RedeemResponse) {
        binding.redeemEditText.setText("")
        // The prize is stored before the result screen is started, so it is already in place when
        // that screen opens.
        DataHolder.getInstance().setData("redeem_result", response.prize)
        DIntent.showRedeemResultActivity(this)
    }

    override fun onGetRedeemContentSuccess(response: RedeemPageContentResponse) {
        // The refresh indicator stops first, whatever the response contains.
        binding.swipeRefreshLayout.finishRefresh()
        showTopAds(response.top_ads)
        // Old ad rows are removed first, so each load replaces them instead of appending. A null
        // ads list leaves the area empty.
        binding.advLayout.removeAllViews()
        response.ads?.forEach { banner ->
            val item = ItemRedeemAdsBinding.inflate(layoutInflater, binding.advLayout, false)
            LoadImageUtils.loadImage(item.ivBanner, banner.image)
            item.root.setOnClickListener { banner.target_uri?.let { RouterUtils.startActivity(this, it) } }
            binding.advLayout.addView(item.root)
        }
        val description = response.description
        // A null or empty description hides the notes. A non-null one is rendered as HTML.
        binding.userKnowDescriptionView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.userKnowDescriptionView.text = if (description == null) "" else Html.fromHtml(description)
    }

    private fun showTopAds(list: List<Banner>?) {
        // The binding's banner view is cast to the generic banner layout so that Banner items can
        // be set on it.
        val bannerLayout = binding.bannerLayout as cc.topop.gacha.ui.widget.BizerVpBannerLayout<Banner>
        if (list.isNullOrEmpty()) {
            bannerLayout.visibility = View.GONE
            return
        }
        bannerLayout.visibility = View.VISIBLE
        bannerLayout.setBannerBeans(list)
        bannerLayout.setImageLoader { _, url, imageView, _ -> LoadImageUtils.loadImage(imageView!!, url) }
        // One banner gets no indicator and stops auto-play. With three banners, for example, the
        // indicator shows and auto-play starts.
        bannerLayout.setShowIndicator(list.size > 1)
        if (list.size > 1) bannerLayout.startAutoPlay() else bannerLayout.stopAutoPlay()
        // position indexes the list passed in here. A banner without target_uri ignores the click.
        bannerLayout.setOnBannerItemClickListener { position ->
            list[position].target_uri?.let { RouterUtils.startActivity(this, it) }
        }
    }

    override fun setNoobFloatIcon(floatIconBean: FloatIcon?) {
        binding.suspendButton.setData(floatIconBean)
    }
}
