/*
 * Fills in the after-sale version of the shared form screen: its page and apply titles, the
 * service choices (exchange, refund, reship) and the problem-type choices. buildRequest reads the
 * photos, the message, the two selector labels and the inherited order number into a
 * FeedBackRequest.
 */
package cc.topop.gacha.ui.mine.order.view

import android.widget.EditText
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.ui.widget.addphoto.AddPhotoView

class AfterSaleActivity : BaseFormActivity() {
    override fun getPageName(): String {
        return "售后服务"
    }

    override fun getApplyTitle(): String {
        return "申请售后"
    }

    override fun getServiceOptions(): ArrayList<String> {
        var options = ArrayList<String>()
        options.add("换货")
        options.add("退款")
        options.add("补发")
        return options
    }

    override fun getTypeOptions(): ArrayList<String> {
        var options = ArrayList<String>()
        options.add("商品错发")
        options.add("物流损坏")
        return options
    }

    override fun buildRequest(): FeedBackRequest {
        var requestBean = FeedBackRequest()
        requestBean.images = findViewById<AddPhotoView>(R.id.add_photoview).getData()
        var content = findViewById<EditText>(R.id.et_apply_msg).text.toString().trim()
        var number = orderNumber
        var service = findViewById<TextView>(R.id.tv_service_select_view).text.toString().trim()
        var type = findViewById<TextView>(R.id.tv_type_select_view).text.toString().trim()
        // setContent receives the order number, the displayed service and type texts, the trimmed
        // message and a fixed category label, in that order.
        requestBean.setContent(number, service, type, content, "订单")
        return requestBean
    }
}
