/*
 * Fills the header of an exchange product detail screen from an ExchangeDetailPrize, reading shop
 * id, prize id and source type from the launching intent. createContentView inflates the header
 * layout and stores it in mheadView, and renderNormalPrize looks up its child views there; while
 * mheadView is null every lookup yields null and those views are left unchanged. Box prizes get a
 * banner whose first page is the prize cover with the status text, followed by one page per box
 * item, and the label and image viewer follow the banner. Other prizes show a single title image.
 * The free-shipping line and digital rule entry are shown only when their conditions hold.
 */
package cc.topop.gacha.ui.mine.exchange

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.responsebean.ExchangeDetailPrize
import cc.topop.gacha.common.expand.digitalRule
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.widget.PageBannerLayout
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcher

/*积分商城选物页面*/
class ExchangeProductActivity : BaseExchangeDetailActivity() {

    /**
     * A missing "machine_id" extra yields 0, widened to Long, so this never returns null.
     */
    override fun getShopId(): Long? = intent.getIntExtra("machine_id", 0).toLong()

    /**
     * Falls back to 0 when "prize_id" is absent.
     */
    override fun getPrizeId(): Int? = intent.getIntExtra("prize_id", 0)

    /**
     * Source type defaults to 1 when the extra is missing.
     */
    override fun getShopType(): Int = intent.getIntExtra("source_type", 1)

    override fun renderCouponPrize(prize: ExchangeDetailPrize) {

    }

    override fun renderNormalPrize(prize: ExchangeDetailPrize) {
        val mIvTitle: ImageView? = mheadView?.findViewById(R.id.iv_title)
        val mTvTime: TextView? = mheadView?.findViewById(R.id.tv_product_time)
        val mIvExchangeRuleTip: ImageView? = mheadView?.findViewById(R.id.iv_digital_exchange_rule)

        // Status is picked in priority order: removed beats over, which beats sold out. Null means
        // none of these apply and hides the label.
        val timeStr = when {
            prize.isRemoved() -> "\u5df2\u4e0b\u67b6"
            prize.isOver() -> "\u5df2\u7ed3\u675f"
            prize.isSaledFinished() -> "\u62a2\u5149\u4e86"
            else -> null
        }

        setViewText(timeStr, mTvTime)

        val mHBanner: PageBannerLayout? = mheadView?.findViewById(R.id.banner_head)
        if (prize.isBox()) {
            mHBanner?.visibility = View.VISIBLE
            mIvTitle?.visibility = View.INVISIBLE

            // A null box_detail skips the whole banner setup below.
            val originList = prize.box_detail?.map {
                return@map BizerBannerBean(it.prize_image, it.prize_name)
            }

            if (originList != null) {
                // Page 0 is the prize cover carrying the status text, and box items follow, so
                // item i sits at page i + 1. For example, a box of 3 items gives 4 pages.
                val newBeans = arrayListOf<BizerBannerBean>()
                newBeans.add(BizerBannerBean(prize.image, timeStr))
                newBeans.addAll(originList)
                mHBanner?.setBannerBeans(newBeans)
                mHBanner?.setPageStyleForCollectActivity()
                mHBanner?.setOnBannerItemClickListener { position, clickView, sparseArray, list ->
                    showBannerImages(position, clickView, sparseArray, list)
                }
                mHBanner?.setOnBannerPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Item pages carry the item name as title, so the label shows that name. Going
                    // back to page 0 restores the status text, or hides the label when the status
                    // was null.
                    override fun onPageSelected(position: Int) {
                        setViewText(newBeans[position].title, mTvTime)
                    }
                })

                // Keeps the banner in step with the image viewer: each position it reports during
                // a state update moves the banner to the same page.
                IWHelper.let { itWh ->
                    itWh.setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
                        override fun onStateChangeUpdate(imageWatcher: ImageWatcher, clicked: ImageView, position: Int, uri: Uri, animatedFraction: Float, state: Int) {
                            mHBanner?.setCurrentItem(position)
                        }

                        override fun onStateChanged(imageWatcher: ImageWatcher, state: Int, uri: Uri, index: Int) {

                        }
                    })
                }
            }
        } else {
            mHBanner?.visibility = View.GONE
            mIvTitle?.visibility = View.VISIBLE
            mIvTitle?.run {
                LoadImageUtils.loadImage(this, prize.image)
            }
            setViewText(timeStr, mTvTime)
        }

        // The reserve badge is shown only for prizes flagged reserve.
        binding.ivBadgeReserve.visibility = if (prize.reserve) View.VISIBLE else View.GONE

        prize.isDigitalProduct()

        // A null application instance, configs or amount hides the postage line instead.
        val postage = GachaApplication.getInstance()?.configs?.order_free_shipping_amount
        postage?.run {
            // toInt drops any fractional part of the configured amount.
            var amount = toInt()

            binding.tvPostage.visibility = View.VISIBLE
            binding.tvPostage.text = GachaSpannableStringBuilder.getPawPostageDesc(amount, this@ExchangeProductActivity)
            // Without LinkMovementMethod, clickable spans in the postage text would not react to
            // taps.
            binding.tvPostage.movementMethod = LinkMovementMethod.getInstance()//TextView setMovementmethod
        } ?: run {
            binding.tvPostage.visibility = View.GONE
        }

        // Only digital products get the rule icon, and only they switch the digital tip on.
        if (prize.isDigitalProduct()) {
            //数字产品 显示兑付须知
            mIvExchangeRuleTip?.run {
                visible()
            }
            setDigitalTipVisible(true)
            mIvExchangeRuleTip?.setOnClickListener {
                openDigitalRule(it)
            }
        } else {
            //非数字产品 不显示数字产品铭牌
            mIvExchangeRuleTip?.run {
                gone()
            }
        }
    }

    var mheadView: View? = null

    /**
     * Turns banner image URLs into Uris without their query part. For example, "a.jpg?w=100"
     * becomes "a.jpg". Every index is mapped to the same clicked view, so the viewer uses that one
     * ImageView whichever page is opened.
     */
    private fun showBannerImages(position: Int, clickView: ImageView?, drawables: SparseArray<*>?, mImgs: List<*>?) {
        val imgs = mImgs as List<String>
        val imgsUri = arrayListOf<Uri>()
        val iv = SparseArray<ImageView>()
        for (x in 0 until imgs.size) {
            val subIdx = imgs[x].indexOf("?")
            // strip the query part of the image url, if any
            val subItem = if (subIdx >= 0) imgs[x].substring(0, subIdx) else imgs[x]
            TLog.e(TAG, "subItem= $subItem")
            imgsUri.add(Uri.parse(subItem))
            iv.put(x, clickView)
        }
        IWHelper.show(clickView, iv, imgsUri, position)
    }

    /**
     * Null hides the label. Any non-null string, even an empty one, shows it.
     */
    private fun setViewText(timeStr: String?, mTvTime: TextView?) {
        if (timeStr == null) {
            mTvTime?.visibility = View.GONE
        } else {
            mTvTime?.visibility = View.VISIBLE
            mTvTime?.text = timeStr
        }
    }

    override fun createContentView(): View {
        // Inflated without a parent and kept in mheadView so renderNormalPrize can find the
        // header's child views.
        return LayoutInflater.from(this).inflate(R.layout.item_exchange_product_head, null).also { mheadView = it }
    }

    /**
     * The clicked view is not used; the destination comes from digitalRule.
     */
    private fun openDigitalRule(view: View) {
        RouterUtils.startActivity(this, digitalRule)
    }
}
