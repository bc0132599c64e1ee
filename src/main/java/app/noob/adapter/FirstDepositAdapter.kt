/*
 * Binds each seven-day deposit task row. The claim button's look, text and clickability come from
 * the task status plus the adapter-wide locked, expired and highlighted flags. The prize strip is
 * rebuilt from the task's prize items, one view per prize made by createPrizeView, and tapping a
 * prize image reports it to mDay7ProductClickListener. The flags are read on every bind, so they
 * must be set before the list is bound or refreshed.
 */
package app.noob.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FirstDepositStatus
import cc.topop.gacha.bean.responsebean.NoobDepositTask
import cc.topop.gacha.bean.responsebean.NoobDepositTaskItem
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import gacha.view.GachaDrawableFactory

/**
 * 新手任务--七日充值
 */
class FirstDepositAdapter: BaseQuickAdapter<NoobDepositTask, BaseViewHolder>(R.layout.item_noob_first_deposit_prize) {

    /**
     * Receives taps on a prize image, with the prize's index inside its task and a RafflePrize
     * holding the title line and the image.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null
    /**
     * When true, every row's button is grey and shows only 已领取 or the deposit amount, overriding
     * the status colours chosen above.
     */
    var highlighted = false

    var locked = false // 是否已锁定
    var expired = false // 是否已过期

    override fun convert(helper: BaseViewHolder?, item: NoobDepositTask?) {
        helper?.getView<View>(R.id.v_bg)?.background = GachaDrawableFactory.createBeigeSolid(mContext)

        // 领取按钮
        val tvGetPrize = helper?.getView<View>(R.id.tv_get_prize) as TextView?
        if (tvGetPrize != null) {
            // Rows are recycled, so any click listener left on the button from an earlier bind is
            // removed before the status decides whether to register one again.
            tvGetPrize.setOnClickListener(null)
            when(item?.status) {
                FirstDepositStatus.STATUS_RECEIVE -> {
                    // 已领取
                    tvGetPrize?.background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                    tvGetPrize?.text = "已领取"
                }

                FirstDepositStatus.STATUS_RECEIVE_ENABLE -> {
                    // 可领取
                    tvGetPrize?.background = GachaDrawableFactory.createOrangeGradientSmall(mContext)
                    tvGetPrize?.text = "领取奖励"
                    // addOnClickListener routes taps on the button to the adapter's child-click
                    // callback; only claimable rows and open unfinished rows register it.
                    helper?.addOnClickListener(R.id.tv_get_prize)
                }

                FirstDepositStatus.STATUS_UNFINISH -> {
                    // 未完成
                    if (locked || expired) {
                        tvGetPrize?.background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                    }else {
                        tvGetPrize?.background = GachaDrawableFactory.createOrangeGradientSmall(mContext)
                        helper?.addOnClickListener(R.id.tv_get_prize)
                    }
                    // require_gold goes through ConvertUtil.convertPrice before it is shown as the
                    // amount in 元.
                    tvGetPrize?.text = "充值 ${ConvertUtil.convertPrice(item.require_gold)}元"
                }
                else -> {}
            }

            if (highlighted) {
                tvGetPrize?.background = GachaDrawableFactory.createGreyGradientSmall(mContext)
                if (item?.status == FirstDepositStatus.STATUS_RECEIVE) {
                    tvGetPrize?.text = "已领取"
                }else if (item != null) {
                    tvGetPrize?.text = "充值 ${ConvertUtil.convertPrice(item.require_gold)}元"
                }
            }
        }

        // prized layout
        val llPrizesRoot = helper?.getView<View>(R.id.ll_prizes_layout) as LinearLayout?
        llPrizesRoot?.run {
            // The layout is reused across rows, so old prize views are cleared before this task's
            // prizes are added.
            removeAllViews()
            val prizeItems = item?.prize_items as ArrayList<NoobDepositTaskItem>
            prizeItems.forEachIndexed { index, prizes ->
                val prizeView = createPrizeView(index, prizes, helper)
                // Each prize gets dp_10 of right padding; the last one also gets a dp_10 right
                // margin so the strip ends with extra space.
                prizeView.setPadding(prizeView.paddingLeft,
                    prizeView.paddingTop,
                    prizeView.resources.getDimension(R.dimen.dp_10).toInt(),
                    prizeView.paddingBottom)
                val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                // Prizes are top-aligned and share the same top margin of gacha_interval_medium.
                layoutParam.gravity = Gravity.TOP
                layoutParam.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()

                if (index == prizeItems.size - 1) {
                    layoutParam.rightMargin = resources.getDimension(R.dimen.dp_10).toInt()
                }
                addView(prizeView, layoutParam)
            }
        }

    }

    fun createPrizeView(position: Int, prizes: NoobDepositTaskItem, helper: BaseViewHolder?) : View {
        // Inflated with no parent, so the layout params come from the caller's addView.
        val layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_noob_first_deposit_prize_item, null)
        val ivGive = layoutView.findViewById<ImageView>(R.id.iv_give)
        val ivImage = layoutView.findViewById<ImageView>(R.id.iv_image)
        val tvTitle = layoutView.findViewById<TextView>(R.id.tv_title)

        ivGive.visibility = View.VISIBLE
        LoadImageUtils.loadImage(ivImage!!, prizes.item_image)
        tvTitle.text = "${prizes.item_title} x ${prizes.quantity}"

        // position is the index within this task's prize list, not the adapter position.
        ivImage.setOnClickListener {
            gachaRuncatching {
                mDay7ProductClickListener?.onClick(position,
                    RafflePrize(null, "${prizes.item_title} x ${prizes.quantity}", null, prizes.item_image, null))
            }
        }
        return layoutView!!
    }
}
