/*
 * Binds each obtainable coupon into a label view and shows the obtained badge only when the coupon
 * is not pending; each bind logs the coupon.
 */
package bralelia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.v4.machineboxv2.view.CouponLabelView

class CouponObtainAdapter : BaseQuickAdapter<CouponV2, BaseViewHolder>(R.layout.item_machine_box_v2_coupon_obatin_dialog_fragment){

    override fun convert(helper: BaseViewHolder?, couponse: CouponV2?) {

        couponse?.let {

            TLog.d("coupons","couponse -> $couponse")

            val couponView = helper?.getView(R.id.coupon_view) as CouponLabelView?
            couponView?.bindCouponV2(couponse)

            helper?.setVisible(R.id.iv_obtained_label,!couponse.isPending)


        }
        // A null title leaves whatever text a reused row already had.
        couponse?.title?.let {
            helper?.setText(R.id.tv_main_msg, it)
        }

    }
}
