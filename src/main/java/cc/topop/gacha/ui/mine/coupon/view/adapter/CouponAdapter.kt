package cc.topop.gacha.ui.mine.coupon.view.adapter

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The coupon list screen's rows, in the older coupon bean: title with what the coupon takes off
 * and from what amount, and the day it runs out.
 */
class CouponAdapter : BaseQuickAdapter<CouponResponseBean.CouponsBean, BaseViewHolder>(R.layout.item_coupon_default2) {

    override fun convert(helper: BaseViewHolder?, item: CouponResponseBean.CouponsBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_coupon_name, "${item.title ?: ""} 满${item.conditionShow}减${item.deductShow}".trim())
        // expires is in seconds.
        val day = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date(item.expires * 1000))
        helper.setText(R.id.tv_coupon_time, "有效期至 $day")
        helper.getView<View>(R.id.tv_to_go_use)?.visibility = View.GONE
    }
}
