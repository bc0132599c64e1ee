/*
 * Binds one coupon per row. The coupon type decides which amount and condition views show, the
 * description view depends on whether there is text, and the use button's look, label and enabled
 * state come from expiry and state. A selected coupon also shows the mask overlay. setGone(id,
 * true) shows a view and false hides it. Each branch sets visibility both ways because rows are
 * recycled, so a view hidden for one coupon must be shown again for the next.
 */
package app.noob.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponResponseBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponAdapter : BaseQuickAdapter<CouponResponseBean.CouponsBean, BaseViewHolder>(R.layout.item_noob_exclusive_coupon) {

    override fun convert(helper: BaseViewHolder?, item: CouponResponseBean.CouponsBean?) {
        // Reduced and exclusive coupons show the threshold text and money label. Free-postage
        // coupons, any other type and a null item hide both, and free-postage also replaces the
        // deduct text.
        when (item?.type) {
            CouponType.COUPON_REDUCED, CouponType.COUPON_EXCLUSIVE
            -> {
                if (null != helper) {
                    helper.setText(R.id.tv_condition, "满${item.conditionShow}可用")
                        .setText(R.id.tv_deduct, item.deductShow)
                        .setGone(R.id.tv_money_label, true)
                        .setGone(R.id.tv_condition, true)
                }

            }
            CouponType.COUPON_FREE_POSTAGE
            -> {
                if (null != helper) {
                    helper.setGone(R.id.tv_money_label, false)
                        .setGone(R.id.tv_condition, false)
                        .setText(R.id.tv_deduct, "包邮券")
                }

            }
            else -> {
                if (null != helper) {
                    helper.setGone(R.id.tv_money_label, false)
                        .setGone(R.id.tv_condition, false)
                }

            }
        }
        //判断是否显示description
        if (item?.description?.isEmpty() == true) {
            helper?.setGone(R.id.tv_description, false)
        } else {
            helper?.setGone(R.id.tv_description, true)?.setText(R.id.tv_description, item?.description)
        }

        val use_commit = helper?.getView<TextView>(R.id.tv_use_commit)
        //使用按钮设置
        var now = System.currentTimeMillis()
        // expires is in seconds while now is in milliseconds, so it is scaled by 1000 before the
        // comparison. For example, 100 becomes 100000 ms. A missing expiry becomes 0 and therefore
        // always counts as expired.
        var expires = item?.expires?:0L
        expires *= 1000
        // Expiry is checked first, so an expired coupon reads as expired even if its state would
        // still allow use. Otherwise state.canUse() chooses between an enabled unused button and a
        // disabled used one.
        if (expires - now <= 0) {
            use_commit?.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_diable))
            use_commit?.setText("已过期")
            use_commit?.setEnabled(false)
        }else if (item?.state?.canUse()==true){
            use_commit?.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_enable))
            use_commit?.setText("未使用")
            use_commit?.setEnabled(true)
        }else{
            use_commit?.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_diable))
            use_commit?.setText("已使用")
            use_commit?.setEnabled(false)
        }

        if (item?.isSelect==true)helper?.setGone(R.id.iv_mask,true)
        else helper?.setGone(R.id.iv_mask,false)
    }

}
