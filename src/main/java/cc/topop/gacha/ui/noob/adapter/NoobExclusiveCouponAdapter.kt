/*
 * Renders one coupon card. The coupon type decides the amount and condition texts. An empty
 * description is hidden. The use button shows expired, unused or used, and the mask marks a
 * selected coupon.
 */
package cc.topop.gacha.ui.noob.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NoobExclusiveCouponAdapter :
    BaseQuickAdapter<CouponResponseBean.CouponsBean, BaseViewHolder>(R.layout.item_noob_exclusive_coupon) {
    override fun convert(helper: BaseViewHolder?, item: CouponResponseBean.CouponsBean?) {
        when (item?.type) {
            CouponType.COUPON_REDUCED, CouponType.COUPON_EXCLUSIVE -> {
                // The condition label is built around conditionShow; the deduct text comes
                // straight from deductShow.
                helper?.setText(R.id.tv_condition, "满${item.conditionShow}可用")
                helper?.setText(R.id.tv_deduct, item.deductShow)
                helper?.setVisible(R.id.tv_money_label, true)
                helper?.setVisible(R.id.tv_condition, true)
            }
            // A free-postage coupon hides the money label and the condition and shows a fixed
            // label in tv_deduct.
            CouponType.COUPON_FREE_POSTAGE -> {
                helper?.setVisible(R.id.tv_money_label, false)
                helper?.setVisible(R.id.tv_condition, false)
                helper?.setText(R.id.tv_deduct, "包邮券")
            }
            else -> {
                helper?.setVisible(R.id.tv_money_label, false)
                helper?.setVisible(R.id.tv_condition, false)
            }
        }
        // Only an empty string hides the description. A null description goes to the else branch
        // and is shown with setText(null).
        if (item?.description?.isEmpty() == true){
            helper?.setVisible(R.id.tv_noob_exclusive_coupon_description, false)
        }else{
            helper?.setVisible(R.id.tv_noob_exclusive_coupon_description, true)
            helper?.setText(R.id.tv_noob_exclusive_coupon_description, item?.description)
        }
        val useCommit = helper?.getView<TextView>(R.id.tv_use_commit)
        // expires is multiplied by 1000 before it is compared with currentTimeMillis. For example,
        // expires = 100 gives 100000 ms, which is far in the past, so the coupon counts as
        // expired. A null item or null expires gives 0 and also counts as expired.
        val isExpire = 1000 * (item?.expires ?: 0L) - System.currentTimeMillis()<= 0L
        // Expiry is checked before state, so an expired coupon is shown as expired even if it was
        // never used.
        if (isExpire){
            useCommit?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_diable)
            useCommit?.text = "已过期"
            useCommit?.isEnabled = false
        }else{
            // state.canUse() decides between the enabled unused style and the disabled used style.
            if (item?.state?.canUse() == true){
                useCommit?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_enable)
                useCommit?.text = "未使用"
                useCommit?.isEnabled = true
            }else{
                useCommit?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_diable)
                useCommit?.text = "已使用"
                useCommit?.isEnabled = false
            }
        }
        // The mask is set both on and off, because recycled rows keep the visibility from their
        // previous item.
        if (item?.isSelect == true){
            helper?.setVisible(R.id.iv_mask, true)
        }else {
            helper?.setVisible(R.id.iv_mask, false)
        }
    }
}
