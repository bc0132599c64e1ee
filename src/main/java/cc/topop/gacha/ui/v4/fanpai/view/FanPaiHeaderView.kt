/*
 * Header for the flip-card pool screen. It binds an OuQiClassifyBox to a cover image, a progress
 * bar, a title, a free-shipping line and a favorite icon. It relays clicks from its child views to
 * listener properties the host assigns. Each relay lambda reads its listener when the click
 * happens, so the listeners can be set or replaced after construction. The host drives the spinner
 * and the tip panels through the start/stop and onTabClick* methods.
 */
package cc.topop.gacha.ui.v4.fanpai.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.postageRule
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemFanpaiHeaderBinding
import cc.topop.gacha.ui.v4.lorbebex.view.BraleLiaScreeningButtonClickListener

class FanPaiHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set by setData, and read by the like button to decide which state to report; before setData
     * runs it is null, and the button reports false.
     */
    var responseBean: OuQiClassifyBox? = null

    var mOnFanPaiTabLayoutItemClickListener: OnFanPaiTabLayoutItemClickListener? = null

    var mOnFanPaiHeaderClickListener: OnFanPaiHeaderClickListener? = null

    private val binding: ItemFanpaiHeaderBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        // The two-argument inflate used with this merge-style layout adds the children directly to
        // this view.
        this.binding = ItemFanpaiHeaderBinding.inflate(LayoutInflater.from(context),this)
        binding.fankaHeadRuleImage.setOnClickListener {
            mOnFanPaiHeaderClickListener?.onRuleButtonClick()
        }
        // The current favorite flag is passed to the listener; a null or false flag is reported as
        // false, and the listener chooses what to do with it.
        binding.ivFankaHeadLike.setOnClickListener {
            if (responseBean?.isFavorite == true) {
                mOnFanPaiHeaderClickListener?.onLikeButtonOnclick(true)
            } else {
                mOnFanPaiHeaderClickListener?.onLikeButtonOnclick(false)
            }
        }
        binding.fankaHeadForwardImage.setOnClickListener {
            mOnFanPaiHeaderClickListener?.onRewardButtonClick()
        }
        // Tab clicks are passed on with the same position and item; the header changes nothing
        // itself, and the host calls one of the onTabClick* methods.
        binding.tabLayout.mOnFanPaiTabLayoutItemClickListener = (object : OnFanPaiTabLayoutItemClickListener{
            override fun onTabClick(position: Int, item: FanPaiTabItem) {
                mOnFanPaiTabLayoutItemClickListener?.onTabClick(position, item)
            }
        })
        binding.ivContent.setOnClickListener {
            mOnFanPaiHeaderClickListener?.onContentButtonClick(binding.ivContent)
        }
        // The previous/next callbacks of the screening view are forwarded to
        // mmBraleLiaScreeningButtonClickListener.
        binding.braleLiaScreeningView.mBraleLiaScreeningButtonClickListener = (object :BraleLiaScreeningButtonClickListener{
            override fun onChangeLastTime() {
                mmBraleLiaScreeningButtonClickListener?.onChangeLastTime()
            }


            override fun onChangeNextTime() {
                mmBraleLiaScreeningButtonClickListener?.onChangeNextTime()
            }

        })
    }

    var mmBraleLiaScreeningButtonClickListener: BraleLiaScreeningButtonClickListener? = null


    fun getItemTab(): FanPaiTabItem {
        return binding.tabLayout.getItemTab()
    }

    fun getRefreshOut(): View {
        return binding.ivRefreshOut
    }

    fun stopRefreshAnimation(){
        binding.refreshView.clearAnimation()
    }

    fun startRefreshAnimation(){
        // Spins the refresh icon a full turn around its own center every 800ms and repeats until
        // stopRefreshAnimation clears it.
        binding.refreshView.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 800; repeatCount = Animation.INFINITE })
    }

    /**
     * Result tab: both tip panels are hidden.
     */
    fun onTabClickFOrResult(position: Int, item: FanPaiTabItem) {
        binding.clTipsOptional.gone()
        binding.clTipsTitle.gone()
    }

    /**
     * Default tab: the title tip and the optional panel are shown.
     */
    fun onTabClickForDefault(position: Int, item: FanPaiTabItem) {
        binding.clTipsTitle.visible()
        binding.titleTipsText.text = "每次翻牌必定获得该奖池中的随机一个赏品"
        binding.clTipsOptional.visible()
    }

    /**
     * Prize tab: only the title tip is shown, with a display-only notice, and the optional panel
     * is hidden.
     */
    fun onTabClickForPrize(position: Int, item: FanPaiTabItem) {
        binding.clTipsTitle.visible()
        binding.titleTipsText.text = "下方赏品位置仅供展示，不作抽赏参考"
        binding.clTipsOptional.gone()
    }

    fun setData(responseBean: OuQiClassifyBox) {
        this.responseBean = responseBean
        LoadImageUtils.loadImage(binding.ivContent, responseBean.cover)
        // The bar's maximum is the total amount and its progress is the quantity; the text shows
        // the same two numbers, for example quantity 3 and amount 10 give "3/10".
        binding.progressBar.max = responseBean.amount
        binding.progressBar.progress = responseBean.quantity
        binding.progressValueText.text = "${responseBean.quantity}/${responseBean.amount}"
        binding.buyContentTitleText.text = "${responseBean.name}"
        val instance = GachaApplication.getInstance()
        val configs = instance?.configs
        // The threshold comes from the application configs and falls back to
        // Constants.DEFAULT_FREE_POSTAGE_PRICE when the application, its configs or the field is
        // null. It is then formatted through ConvertUtil.convertPrice.
        val orderFreeShippingAmount = configs?.order_free_shipping_amount
            ?: Constants.DEFAULT_FREE_POSTAGE_PRICE
        val freeShippingAmount = ConvertUtil.convertPrice(orderFreeShippingAmount)
        val freeShipping = "平台满" + freeShippingAmount + "元包邮 包邮规则"
        binding.buyDesc1Text?.apply {
            // The amount is made bold and black, and the trailing rule text is underlined, black
            // and clickable so it opens the postage-rule route.
            text = GachaSpannableStringBuilder(freeShipping)
                .setSpanAllIndexForBoldSpan(freeShippingAmount)
                .setSpanAllIndexForColorSpan(
                    resources.getColor(R.color.black),
                    freeShippingAmount
                )
                .setSpanAllIndexForUnderLineSpan("包邮规则")
                .setSpanAllIndexForClickSpan(
                    {
                        RouterUtils.startActivity(context, postageRule)
                    },
                    "包邮规则"
                )
                .setSpanAllIndexForColorSpan(resources.getColor(R.color.black), "包邮规则")
                .build()
        }
        // Without LinkMovementMethod the click span on the rule text would not receive taps.
        binding.buyDesc1Text.movementMethod = LinkMovementMethod.getInstance()
        val isFavorite = responseBean.isFavorite
        if (isFavorite == true) {
            binding.ivFankaHeadLike.setImageResource(R.mipmap.gacha_icon_fanpai_button_did_like)
        } else {
            binding.ivFankaHeadLike.setImageResource(R.mipmap.gacha_icon_fanpai_button_like)
        }
        // The screening view is shown and bound only when multiple.allow_multiple is true; when
        // multiple is null or the flag is false, it is hidden.
        if (responseBean.multiple?.allow_multiple == true) {
            binding.braleLiaScreeningView.visible()
            binding.braleLiaScreeningView.setData(responseBean)
        } else {
            binding.braleLiaScreeningView.gone()
        }
    }

    /**
     * Sets the like icon from a resource id, separately from the icon setData picks from
     * isFavorite.
     */
    fun setLikeState(icon: Int) {
        LoadImageUtils.loadImage(binding.ivFankaHeadLike, icon)
    }
}
