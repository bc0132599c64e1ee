/*
 * Binds each order into a card and fills a nested list with the order's line items. A
 * payment-pending order shows a countdown and reuses one button, while other orders show their id,
 * state and after-sale or logistics actions. Fields common to both cases are then set, and both
 * buttons get child click listeners. The item groups of an order are flattened into one list for a
 * MineOrderDetailAdapter created on each bind.
 */
package order.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineOrderAdapter : BaseQuickAdapter<MineOrderResponseBean.OrdersBean, BaseViewHolder>(R.layout.item_mine_order) {
    override fun convert(helper: BaseViewHolder, orderBean: MineOrderResponseBean.OrdersBean) {
        var iv_content = helper.getView<ImageView>(R.id.iv_box)
        // In the payment-pending case the address, recipient, phone, date and freight views are
        // hidden. The status view shows the time left from expire, using 0 when it is null. The
        // pay button is hidden and the cancel button is reused with a payment label.
        if (orderBean.isPaymentPue) {
            LoadImageUtils.loadImage(iv_content!!, R.mipmap.gacha_icon_v4_pay_time_tip)
            helper.setText(R.id.tv_order_num_label, "补款剩余时间")
                    ?.setText(R.id.state_name, TimeUtils.getGapTime(orderBean.expire?:0L))
                    ?.setGone(R.id.tv_order_num, false)
                    ?.setTextColor(R.id.state_name, mContext.resources.getColor(R.color.gacha_color_v4_font_yellow6))
            helper.getView<TextView>(R.id.state_name)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.textsize_14sp))
            helper.setGone(R.id.tv_order_address_label, false)
                    ?.setGone(R.id.tv_order_address, false)
                    ?.setGone(R.id.tv_receive_person_label, false)
                    ?.setGone(R.id.tv_receive_person, false)
                    ?.setGone(R.id.tv_receive_phone_label, false)
                    ?.setGone(R.id.tv_receive_phone, false)
                    ?.setGone(R.id.tv_date_time, false)
                    ?.setGone(R.id.tv_bottom_trans_money, false)
                    ?.setGone(R.id.tv_yuan_label, false)
                    ?.getView<View>(R.id.tv_bottom_msg)?.invisible()

            helper.setGone(R.id.tv_order_go_pay, false)
                    ?.setGone(R.id.tv_order_cancel, true)
                    ?.setText(R.id.tv_order_cancel, "补款")

        } else {
            // The product count comes from detailCount, or is written as 0 when detail is null.
            helper.setText(R.id.tv_order_num, orderBean.id.toString())
                    ?.setText(R.id.tv_bottom_msg, if (orderBean.detail == null) "一共" + 0 + "件商品,运费" else "一共" + orderBean.detailCount + "件商品,运费")

            if (orderBean.state_name != null) {
                helper.setGone(R.id.state_name, true)
                helper.setText(R.id.state_name, orderBean.state_name)
            } else {
                helper.setGone(R.id.state_name, false)
            }
            // A non-null, non-empty express_id shows the cancel button with the logistics label.
            // Otherwise that button is hidden and only the after-sale button is shown.
            if (orderBean.express_id != null && orderBean.express_id != "") {
                helper.setText(R.id.tv_order_cancel, R.string.logistics_msg)
                helper.setText(R.id.tv_order_go_pay, R.string.after_sale_service)
                helper.setGone(R.id.tv_order_cancel, true)
            } else {
                helper.setText(R.id.tv_order_go_pay, R.string.after_sale_service)
                helper.setGone(R.id.tv_order_cancel, false)
            }
        }
        // These fields are set in both branches, even where the views are hidden. create_at is
        // passed on as seconds, and freight is converted to an Int before formatting. Both buttons
        // report through the adapter's child click listener, whatever text they carry.
        helper.setText(R.id.tv_order_address, orderBean.address)
                ?.setText(R.id.tv_receive_person, orderBean.name)
                ?.setText(R.id.tv_receive_phone, orderBean.phone)
                ?.setText(R.id.tv_date_time, TimeUtils.getTimeBySecond(orderBean.create_at.toLong()))
                ?.setText(R.id.tv_bottom_trans_money, ConvertUtil.convertPrice(orderBean.freight.toInt()))
                ?.addOnClickListener(R.id.tv_order_go_pay)
                ?.addOnClickListener(R.id.tv_order_cancel)

        var recy_data = helper.getView<RecyclerView>(R.id.recy_data)

        // With no line items the nested list is hidden and binding stops here, after the click
        // listeners have already been registered.
        if (orderBean.detail == null || orderBean.detail?.size == 0) {
            recy_data?.visibility = View.GONE
            return
        }
        recy_data?.visibility = View.VISIBLE

        var  mOrderItemDetailAdapter = MineOrderDetailAdapter()

        //创建 order detail
        recy_data?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recy_data?.adapter = mOrderItemDetailAdapter


        val data=orderBean.detail!!
        var tempList: MutableList<MultiItemEntity> = mutableListOf()//临时存储
        // Each group's title, source_type and expend are copied onto every one of its items,
        // changing those beans in place, so the flat list still carries group data. For example,
        // groups of 2 and 1 items give 3 rows. A group whose detail is null throws here.
        for (x in data) {
            val iterator = x.detail!!.iterator()
            while (iterator.hasNext()) {
                val orderItem = iterator.next()
                orderItem.title_local=x.title
                orderItem.source_type_local=x.source_type
                orderItem.expend_local=x.expend

            }

            tempList.addAll(x.detail!!)
        }


        mOrderItemDetailAdapter.setNewData(tempList)


    }
}
