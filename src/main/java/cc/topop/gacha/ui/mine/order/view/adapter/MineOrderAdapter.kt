/*
 * Binds each order card on the user's order list, in one of two modes. An order awaiting a make-up
 * payment shows a countdown and hides address, contact, date, freight and the pay button, and
 * relabels the cancel button as "补款". Any other order shows its id, item count, state and a
 * logistics or after-sale button, chosen by whether it has an express id. Both modes then fill the
 * shared fields, register both buttons for child clicks, and flatten the order's nested detail
 * groups into one list for an inner RecyclerView.
 */
package cc.topop.gacha.ui.mine.order.view.adapter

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
import order.adapter.MineOrderDetailAdapter

class MineOrderAdapter : BaseQuickAdapter<MineOrderResponseBean.OrdersBean, BaseViewHolder>(R.layout.item_mine_order) {

    override fun convert(helper: BaseViewHolder, orderBean: MineOrderResponseBean.OrdersBean) {

        val boxImg = helper.getView<ImageView>(R.id.iv_box)
        if (orderBean.isPaymentPue) {
            LoadImageUtils.loadImage(boxImg, R.mipmap.gacha_icon_v4_pay_time_tip)
            // The remaining time is derived from expire via getGapTime; a null expire passes 0.
            helper.setText(R.id.tv_order_num_label, "补款剩余时间")?.setText(R.id.state_name, TimeUtils.getGapTime(orderBean.expire
                    ?: 0))
                    ?.setGone(R.id.tv_order_num, false)
                    ?.setTextColor(R.id.state_name, mContext.resources.getColor(R.color.gacha_color_v4_font_yellow6))
            helper.getView<TextView>(R.id.state_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.textsize_14sp))
            helper.setGone(R.id.tv_order_address_label, false)
                    ?.setGone(R.id.tv_order_address, false)
                    ?.setGone(R.id.tv_receive_person_label, false)
                    ?.setGone(R.id.tv_receive_person, false)
                    ?.setGone(R.id.tv_receive_phone_label, false)
                    ?.setGone(R.id.tv_receive_phone, false)
                    ?.setGone(R.id.tv_date_time, false)
                    ?.setGone(R.id.tv_bottom_trans_money, false)
                    ?.setGone(R.id.tv_yuan_label, false)
            // invisible() keeps the bottom message's space in the layout, unlike the views hidden
            // with setGone.
            helper.getView<TextView>(R.id.tv_bottom_msg).invisible()
            helper.setGone(R.id.tv_order_go_pay, false)?.setText(R.id.tv_order_cancel, "补款")

        } else {
            // The item count is 0 when detail is null, otherwise detailCount.
            helper.setText(R.id.tv_order_num, orderBean.id.toString())?.setText(R.id.tv_bottom_msg, "一共${if (orderBean.detail == null) 0 else orderBean.detailCount}件商品,运费")

            // The state label shows only when state_name is non-null and hides otherwise.
            orderBean.state_name?.let {
                helper.setGone(R.id.state_name, true).setText(R.id.state_name, orderBean.state_name)
            } ?: run {
                helper.setGone(R.id.state_name, false)
            }

            // A null or empty express_id hides tv_order_cancel; otherwise it becomes the logistics
            // button. tv_order_go_pay always shows the after-sale label.
            if (orderBean.express_id == null || orderBean.express_id == "") {
                helper.setGone(R.id.tv_order_cancel, false)
                        ?.setText(R.id.tv_order_go_pay, R.string.after_sale_service)
            } else {
                helper.setText(R.id.tv_order_cancel, R.string.logistics_msg)
                        ?.setText(R.id.tv_order_go_pay, R.string.after_sale_service)
                        ?.setGone(R.id.tv_order_cancel, true)
            }

        }

        // These fields are set in both modes, even where the payment mode has hidden them.
        // create_at is taken as seconds and freight is truncated to an Int before price
        // formatting.
        helper.setText(R.id.tv_order_address, orderBean.address)
                ?.setText(R.id.tv_receive_person, orderBean.name)
                ?.setText(R.id.tv_receive_phone, orderBean.phone)
                ?.setText(R.id.tv_date_time, TimeUtils.getTimeBySecond(orderBean.create_at.toLong()))
                ?.setText(R.id.tv_bottom_trans_money, ConvertUtil.convertPrice(orderBean.freight.toInt()))
                ?.addOnClickListener(R.id.tv_order_go_pay)?.addOnClickListener(R.id.tv_order_cancel)


        val recyclerView = helper.getView<RecyclerView>(R.id.recy_data)
        //处理订单中级列表数据


        val list = arrayListOf<MultiItemEntity>()

        // 如果子订单数据全部为空，则不显示子订单列表
        orderBean.detail?.let {
            // An empty or null detail list hides the inner list and returns early, skipping
            // adapter setup.
            if (it.size == 0) {
                recyclerView.visibility = View.GONE
                return
            }
        } ?: run {
            recyclerView.visibility = View.GONE
            return
        }


        recyclerView.visibility = View.VISIBLE

        // Each bind gives the inner RecyclerView a fresh MineOrderDetailAdapter and vertical
        // LinearLayoutManager.
        val innerAdapter = MineOrderDetailAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = innerAdapter
        val listBeanX = orderBean.detail!!
        // Flattens the groups in order, copying each group's title, source_type and expend onto
        // its entries' *_local fields. Every group's detail must be non-null, since the !! throws
        // otherwise.
        listBeanX.forEach { detailBeanX ->
            val detailList = detailBeanX.detail!!
            detailList.forEach {
                it.title_local = detailBeanX.title
                it.source_type_local = detailBeanX.source_type
                it.expend_local = detailBeanX.expend
            }
            list.addAll(detailList)
        }
        innerAdapter.setNewData(list)


    }

}
