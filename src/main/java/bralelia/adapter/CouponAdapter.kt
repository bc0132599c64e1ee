/*
 * Shows a mixed list of coupons, a member-discount row, tip rows and an empty placeholder, and
 * init maps each view type to its own layout. convert switches on the holder's view type and then
 * checks the item's class, so an item whose class does not match its type is left unbound. Coupon
 * rows show a check view only when the coupon is enabled. They show a validity range only when
 * both timestamps are usable.
 */
package bralelia.adapter

import android.widget.TextView
import app.coupon.MemberDiscountItem
import app.coupon.CouponTipItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.v4.machineboxv2.view.CouponLabelView
import cc.topop.gacha.ui.widget.SelectCheckView
import coupon.CouponItemType

class CouponAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    init {
        addItemType(CouponItemType.defaultType(), R.layout.item_machine_box_v2_coupon)
        // The member-discount type is the literal 101 here and in convert; the two must stay
        // equal.
        addItemType(101, R.layout.item_machine_box_v2_member_disocunt)
        addItemType(CouponItemType.tipType(), R.layout.item_coupon_tip)
        // The empty type has no branch in convert, so its layout shows as inflated.
        addItemType(CouponItemType.emptyType(), R.layout.no_data_empty_view)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper?.itemViewType) {
            CouponItemType.defaultType() -> {
                if (item is CouponResponseBean.CouponsBean) {
                    //绑定数据 ， 是否有效
                    helper?.setText(R.id.tv_coupon_title,item.title)
                    val couponLabelView = (helper?.getView(R.id.coupon_label_view) as CouponLabelView?)
                    couponLabelView?.bindCouponsBean(item)
                    (helper?.getView(R.id.select_check_view) as SelectCheckView?)?.apply {
                        if (item.enable == true) {
                            visible()
                        } else  {
                            gone()
                        }

                        // The checked state is applied whether or not the check view is shown.
                        setChecked(item.isSelect)
                    }

                    if (item?.showLine == true) {
                        // setGone takes a visibility flag, so the gap line follows showLine.
                        helper?.setGone(R.id.v_gap_line,true)
                    } else {
                        helper?.setGone(R.id.v_gap_line,false)
                    }

                    (helper?.getView(R.id.tv_coupon_time_description) as TextView ?)?.apply {
                        val expired = item.expires
                        val startTime = item.create_at?:0L
                        // Hidden when either timestamp is 0 (a null create_at counts as 0) or the
                        // end precedes the start.
                        if (expired == 0L || startTime == 0L || expired < startTime) {
                            gone()
                        } else {
                            visible()
                            text = createDateText(startTime,expired)
                        }
                    }

                }
            }
            101 ->  {
                if (item is MemberDiscountItem) {
                    (helper?.getView(R.id.select_check_view) as SelectCheckView?)?.setChecked(item.selected)
                    helper?.setText(R.id.tv_member_discount,item.text)
                }
            }
            CouponItemType.tipType() -> {
                if (item is CouponTipItem) {
                    helper?.setText(R.id.tv_coupon_tip,item?.title)
                }
            }
        }
    }

    /**
     * Timestamps arrive in seconds and are multiplied by 1000, so 86400 becomes 86,400,000 ms;
     * both ends use the same format.
     */
    private fun createDateText(start: Long,end : Long): String =
        "有效期: ${TimeUtils.getTime(start*1000, TimeUtils.DEFAULT_DATE_FORMAT5)} - " +
                "${TimeUtils.getTime(end*1000, TimeUtils.DEFAULT_DATE_FORMAT5)}"
}
