/*
 * Builds a header panel that shows commission figures, offers withdraw and share taps, and links
 * each summary row to its own detail screen. The constructor inflates the layout, starts a looping
 * animation on the join image and registers the tap handlers. setData later stores the bean and
 * fills the money text and four info rows, giving each row its own navigation callback. The
 * handlers and setData share mDradeVioBean, and only that field ties them together.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.ItemDradeVioHeadViewBinding

/**
 * Header for the egg guest page that shows commission totals and links to their detail screens.
 * The click handlers read mDradeVioBean when they fire, so clicks before setData do nothing.
 */
class DradeVioHeadView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : ConstraintLayout(context, attr) {

    private val binding: ItemDradeVioHeadViewBinding
    /**
     * Public and mutable, so code outside setData can also replace the bean that the tap handlers
     * read when they fire.
     */
    var mDradeVioBean: MachineGuestResponse? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        // The binding's two-argument inflate takes this view as its parent, so the inflated views
        // are placed inside this ConstraintLayout.
        binding =  ItemDradeVioHeadViewBinding.inflate(LayoutInflater.from(context), this)
        binding.drawMoneyText.setOnClickListener {
            mDradeVioBean?.let{
                DIntent.showPutForwardActivity(context, it)
            }
        }

        val json = AnimationUtils.loadAnimation(context, R.anim.gacha_anim_request_withdrawal)
        // INFINITE keeps the animation looping until it is cleared, and it starts in the
        // constructor before any data arrives.
        json.repeatCount = Animation.INFINITE
        binding.joinImage.startAnimation(json)

        binding.joinImage.setOnClickListener {
            mDradeVioBean?.share_data?.let{
                // Sets the flag on the bean's own share_data object before handing it to
                // WeChatUtils.share, so later uses of the same object see the flag too.
                it.isJustShowWechatSahare = true
                WeChatUtils.share(context.asActivity(),
                    MtaShareTpye.Common,
                    resources.getString(R.string.share_tip),
                    it,
                    false,
                    true)
            }
        }
    }

    fun setData(bean: MachineGuestResponse?) {
        mDradeVioBean = bean
        // A null bean clears mDradeVioBean but leaves the previously shown values on screen.
        bean?.run {
            // The available amount shows only the convertPrice result, while the three money rows
            // below also prefix it with the gacha_money_label string.
            binding.moneyText.text = ConvertUtil.convertPrice(available_commission)
            binding.yesterdayDescInfo.setData("昨日概况", "昨日收益", resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(yesterday_commission)){
                DIntent.showMeShareYesterdayRedeemActivity(context)
            }
            binding.earningDescInfo.setData("营收总览", "本月收益", resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(this_month_commission)){
                DIntent.showMeShareMonthRedeemActivity(context)
            }
            // The customer count is shown as the raw number followed by 人 and is not passed
            // through convertPrice.
            binding.myGuestInfo.setData("我的客户", "当前有效人数", "${effect_user}人"){
                DIntent.showMeShareUserActivity(context)
            }
            binding.drawInfo.setData("提现申请", "审核中", resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(redeem_amount)) {
                DIntent.showMeShareRedeemActivity(context)
            }
        }
    }
}
