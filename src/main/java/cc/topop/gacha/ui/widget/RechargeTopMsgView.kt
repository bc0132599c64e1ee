/*
 * Shows the user's current balance as a styled line, plus an optional banner that opens a route
 * when tapped. setData stores the banner, starts an asynchronous image load and writes the
 * balance. setCurrentMoney refreshes only the balance. The banner is sized when its bitmap
 * arrives, using the screen width and the bitmap's aspect ratio.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ralretor.splitPrice
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutRechargeTopMsgBinding

class RechargeTopMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutRechargeTopMsgBinding
    /**
     * The click listener reads this field, and every setData call replaces it, so a null banner
     * leaves taps doing nothing.
     */
    private var mBannerData: RechargeCardConfigResBean.Banner? = null

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = LayoutRechargeTopMsgBinding.inflate(inflater, this, true) // ViewGroup: add to parent

        binding.ivBanner.setOnClickListener {
            mBannerData?.target_uri?.let { targetUri ->
                RouterUtils.startActivity(context, targetUri)
            }
        }
    }

    /**
     * A null balance leaves the current text in place. The value goes through
     * ConvertUtil.convertPrice without the flag used elsewhere, then through splitPrice. The two
     * parts are joined back together so that one 28sp span covers the whole number, while the
     * money label is bolded separately.
     */
    private fun setBalanceValue(balance: Long?) {
        balance?.let {
            val priceText = ConvertUtil.convertPrice(it)
            val spliteResult = priceText.splitPrice()
            val priceUnit = resources.getString(R.string.gacha_money_label)
            val total = "${spliteResult.first}${spliteResult.second}"
            // Four spaces separate the current_money label from the amount.
            val curBalance = context.getString(R.string.current_money) + "    $priceUnit$total"

            val styledText = GachaSpannableStringBuilder(curBalance)
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_28sp).toInt()),
                    total
                )
                .setSpanAllIndexForBoldSpan(priceUnit)
                .build()
            binding.curBalance.text = styledText
        }
    }

    /**
     * Updates only the balance line, leaving the banner and its visibility untouched.
     */
    fun setCurrentMoney(balance: Long?) {
        setBalanceValue(balance)
    }

    fun setData(
        balance: Long?=null,
        banner: RechargeCardConfigResBean.Banner? = null
    ) {
        mBannerData = banner
        banner?.let {
            LoadImageUtils.loadWebpImage(
                context,
                banner.image?:"",
                object : SimpleTarget<Bitmap>() {
                    // Runs only once the bitmap has loaded, which is why the banner's size is set
                    // here rather than in setData.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width
                        val height = resource.height

                        // Only ConstraintLayout params are adjusted; params of any other type are
                        // left as they are.
                        binding.ivBanner.layoutParams?.let { lp ->
                            (lp as? ConstraintLayout.LayoutParams)?.let {
                                it.width = DensityUtil.getScreenW(context)
                                // Full screen width with the bitmap's aspect ratio: a 750x300
                                // bitmap on a 1080-pixel screen gives 1080 * 300 / 750 = 432.
                                // Multiplying before dividing keeps the integer result from
                                // truncating early.
                                it.height = (it.width * height) / width
                            }
                        }

                        binding.ivBanner.setImageBitmap(resource)
                    }
                })
        }

        setBalanceValue(balance)
        // The channel check hides the banner whatever it holds. Otherwise the banner is shown only
        // when its image string is non-empty, so a null banner hides it too.
        if (GachaApplication.getInstance()?.isXiaomiChannel() == true) {
            binding.ivBanner.setVisibility(GONE)
        } else {
            binding.ivBanner.visibleOrGone(!banner?.image.isNullOrEmpty())
        }
    }
}
