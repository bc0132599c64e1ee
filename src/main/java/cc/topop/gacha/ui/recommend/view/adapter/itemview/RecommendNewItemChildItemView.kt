/*
 * Shows one machine as a card in the recommended new-items row: cover, title, price, a rank or
 * type badge, and limited-time discount info. The binding is inflated once in init and attached to
 * this view. bindData rewrites each part of it for a given machine, so the same view can be
 * rebound. A tap on the root opens direct buy for the machine stored by the last bindData call.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRecommendNewItemItemBinding

class RecommendNewItemChildItemView(context: Context) : ConstraintLayout(context) {
    private val binding: ItemRecommendNewItemItemBinding
    /**
     * Holds the last bound machine. It is null until bindData runs, so a tap before then does
     * nothing.
     */
    var mMachine: Machine? = null

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        binding = ItemRecommendNewItemItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // The listener reads mMachine when the tap happens, so it uses whichever machine was bound
        // last.
        binding.rootLayoutAlias?.setOnClickListener { onBuyClick(this, context, it) }
    }

    fun bindData(machine: Machine, index: Int?,rankImage:String?) {
        this.mMachine = machine
        binding.productNameText.text = machine.title

        // A null index means no ranking: the rank badge is hidden, and a type icon is chosen for
        // box, shop or default machines, checked in that order. Any other kind of machine gets no
        // icon.
        if (index == null) {
            binding.ivRank.visibility = View.GONE
            if (machine.isMangHeMachine()) {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine_box)
            } else if (machine.isShopMachine()) {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine_shop)
            } else if (machine.isDefaultMachine()) {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine)
            } else {
                binding.tipImage.visibility = View.GONE
            }
        } else {
            binding.tipImage.visibility = View.GONE
            binding.ivRank.visibility = View.VISIBLE
            // With a rank image URL, only positions 0 to 2 show it, loaded over a cleared
            // background; index 3 or higher hides the badge. Without a URL, the bundled first,
            // second and third icons are used in the same way.
            if (rankImage!=null){
                if (index==0||index ==1||index==2){
                    binding.ivRank.background = null
                    LoadImageUtils.loadImage(binding.ivRank,rankImage)
                }else{
                    binding.ivRank.visibility = View.GONE
                }
            }else{
                when (index) {
                    0 -> binding.ivRank.setImageResource(R.mipmap.gacha_icon_recommend_rank_first)
                    1 -> binding.ivRank.setImageResource(R.mipmap.gacha_icon_recommend_rank_second)
                    2 -> binding.ivRank.setImageResource(R.mipmap.gacha_icon_recommend_rank_third)
                    else -> binding.ivRank.visibility = View.GONE
                }
            }
        }
        // 动态设置限时减价图标
        if (machine.getRealAllowance()?.isValidShowAllowanceInfo() == true) {
            binding.allowancePriceIconText.visibility = View.VISIBLE
        } else {
            binding.allowancePriceIconText.visibility = View.GONE
        }
        // 设置限时减价的商品原价
        if (machine.getRealAllowance()?.isAllowanceInProgress() == true) {
            val string = resources.getString(R.string.money_label)
            val originPrice = String.format(
                string, ConvertUtil.convertPrice(
                    machine.getRealAllowance()?.origin_price ?: 0
                )
            )
            binding.tvAllowanceOriginPrice.text = originPrice
            binding.tvAllowanceOriginPrice.showCenterLine()
            binding.tvAllowanceOriginPrice.visibility = View.VISIBLE
        } else {
            binding.tvAllowanceOriginPrice.visibility = View.GONE
        }
        LoadImageUtils.loadImage(binding.coverImage, machine.head)

        // The price shown is the discounted price while the discount runs; otherwise it is the
        // machine's normal price.
        var priceText = if (machine.getRealAllowance()?.isAllowanceInProgress() == true) {
            ConvertUtil.convertPrice(machine.getRealAllowance()?.price ?: 0)
        } else {
            ConvertUtil.convertPrice(machine.price)
        }
        priceText = resources.getString(R.string.gacha_money_label) + priceText
        val spannableString = SpannableStringBuilder(priceText)
        // The span covers index 0 to 1, so only the first character of the text, the start of
        // gacha_money_label, is enlarged to the title font size.
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.priceText.text = spannableString
    }

    fun setSkinHeaderIcon(iconImage: String) {
    }

    companion object {
        private fun onBuyClick(view: RecommendNewItemChildItemView, context: Context, v: View?) {
            view.mMachine?.let { DIntent.showSwitchTwistEggDirectBuyActivity(context, it) }
        }
    }
}
