/*
 * Shows first-deposit tasks as rows, each with a claim button and a horizontal strip of prize
 * views built by hand. convert styles the button from the task status and three flags set from
 * outside, then clears the prize strip and refills it through createPrizeItemView. Tapping a prize
 * image sends its index and a RafflePrize to mDay7ProductClickListener. Taps on the claim button
 * reach the adapter's child-click listener only when a status branch registers it.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import gacha.view.GachaDrawableFactory
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FirstDepositStatus
import cc.topop.gacha.bean.responsebean.NoobDepositTask
import cc.topop.gacha.bean.responsebean.NoobDepositTaskItem
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener

class NoobFirstDepositAdapter :
    BaseQuickAdapter<NoobDepositTask, BaseViewHolder>(R.layout.item_noob_first_deposit_prize) {

    /**
     * Receives prize image taps. It may stay null, and then taps have no effect.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null
    /**
     * When true, every button turns grey and shows either the received text or the deposit amount,
     * whatever the status.
     */
    var showAllReceived = false
    /**
     * Together with canClaimHalf, this decides an unfinished task's button: it is orange and
     * clickable only when both flags are false, and grey otherwise.
     */
    var canClaimOnline = false
    var canClaimHalf = false

    /** 创建奖品子Item */
    private fun createPrizeItemView(
        itemIndex: Int, itemPrize: NoobDepositTaskItem,
        helper: BaseViewHolder?
    ): View {
        // The view is inflated with no parent, so it has no layout params until convert supplies
        // them when adding it to the strip.
        val prizeItemLayoutInflater = LayoutInflater.from(mContext)
        val layoutParent = prizeItemLayoutInflater.inflate(
            R.layout.item_noob_first_deposit_prize_item,
            null
        )

        val prizeItem = layoutParent.findViewById<ImageView>(R.id.iv_give)
        val userHead = layoutParent.findViewById<ImageView>(R.id.iv_avater)
        val userNameView = layoutParent.findViewById<TextView>(cc.topop.uppay.R.id.tv_title)
        prizeItem.visibility = View.VISIBLE
        LoadImageUtils.loadImage(
            userHead,
            itemPrize.item_image
        )
        // The label joins the title and quantity, so a quantity of 2 gives "<title> x 2". The same
        // text becomes the RafflePrize name sent on tap.
        userNameView.text = "${itemPrize.item_title} x ${itemPrize.quantity}"
        userHead.setOnClickListener {
            gachaRuncatching {
                mDay7ProductClickListener?.onClick(
                    itemIndex,
                    RafflePrize(
                        prize_name = "${itemPrize.item_title} x ${itemPrize.quantity}",
                        prize_image = itemPrize.item_image
                    )
                )
            }
        }
        return layoutParent
    }

    override fun convert(helper: BaseViewHolder?, item: NoobDepositTask?) {
        val congratulationView = helper?.getView<View>(cc.topop.uppay.R.id.layout_comment)
        congratulationView?.background = GachaDrawableFactory.createBeigeSolid(mContext)
        helper?.getView<TextView>(R.id.tv_get_prize)?.apply {
            // Clears any listener left over from a recycled row, so only the branches that call
            // addOnClickListener make the button report taps.
            setOnClickListener(null)
            when (item?.status) {
                FirstDepositStatus.STATUS_RECEIVE -> {
                    background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                    // The received text is set only when require_gold is present. Otherwise the
                    // button keeps whatever text it had before.
                    item?.require_gold?.let {
                        text = "已领取"
                    }
                }
                FirstDepositStatus.STATUS_RECEIVE_ENABLE -> {
                    background = GachaDrawableFactory.createOrangeGradientSmall(mContext)
                    helper?.addOnClickListener(R.id.tv_get_prize)
                    text = "领取奖励"
                }
                FirstDepositStatus.STATUS_UNFINISH -> {
                    if (!canClaimOnline && !canClaimHalf) {
                        background = GachaDrawableFactory.createOrangeGradientSmall(mContext)
                        helper?.addOnClickListener(R.id.tv_get_prize)
                    } else {
                        background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                    }
                    item?.require_gold?.let {
                        text = "充值 ${ConvertUtil.convertPrice(it)}元"
                    }
                }
                else -> {}
            }
            // This runs after the status branches, so it overrides their background and text. A
            // click registration made above is not removed.
            if (showAllReceived) {
                background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                if (item?.status == FirstDepositStatus.STATUS_RECEIVE) {
                    item?.require_gold?.let {
                        text = "已领取"
                    }
                } else {
                    item?.require_gold?.let {
                        text = "充值 ${ConvertUtil.convertPrice(it)}元"
                    }
                }
            }
        }

        helper?.getView<LinearLayout>(R.id.layout_rewards)?.apply {
            // Rows are recycled, so the old prize views are removed before the strip is rebuilt
            // for this task.
            this.removeAllViews()
            // prize_items must be an ArrayList for every bound task, because it is cast directly.
            val item_prizes = item?.prize_items as ArrayList<NoobDepositTaskItem>
            for (itemIndex in 0 until item_prizes.size) {
                val itemLayoutParent = createPrizeItemView(
                    itemIndex,
                    item_prizes[itemIndex],
                    helper
                )
                // Every prize view gets dp_10 of right padding, which spaces the prizes apart.
                itemLayoutParent.setPadding(
                    itemLayoutParent.paddingLeft,
                    itemLayoutParent.paddingTop,
                    itemLayoutParent.resources.getDimension(R.dimen.dp_10).toInt(),
                    itemLayoutParent.paddingBottom
                )
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                lp.gravity = Gravity.TOP
                lp.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                // Only the last prize gets an extra right margin, for example index 2 when there
                // are three prizes. This leaves space after the strip on top of the padding each
                // view already has.
                if (itemIndex == item_prizes.size - 1) {
                    lp.rightMargin = resources.getDimension(R.dimen.dp_10).toInt()
                }
                this.addView(itemLayoutParent, lp)
            }
        }
    }
}
