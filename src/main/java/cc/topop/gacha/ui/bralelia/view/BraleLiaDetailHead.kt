/*
 * Inflates a box detail header into this FrameLayout and fills it from a detail response: the cost
 * number, the free-shipping threshold from the app configs, an underlined postage-rule link and an
 * optional description line. Views are found through getCachedView, which keeps them in a map
 * keyed by id, so repeated setData calls reuse the same lookups.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.expand.postageRule
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils

class BraleLiaDetailHead @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_machine_box_detail_head, this)
    }

    private val viewCache = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(id: Int): T? {
        // Returns the cached view if there is one, otherwise calls findViewById and stores the
        // result; a null result is not stored, so an absent id is searched again on every call.
        return viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }
    }


    fun setData(data: MangHeBoxDetailResponse?) {
        getCachedView<TextView>(R.id.tv_cat_paw_number)?.setText(data?.machine?.costCatNumberString)
        // 包邮门槛
        getCachedView<TextView>(R.id.tv_cat_count)?.run {
            setText(GachaApplication.getInstance()?.getConfigs()?.free_shipping_quantity.toString())
        }
        // 包邮规则
        getCachedView<TextView>(R.id.tv_postage_rule)?.run {
            // The click opens the postage-rule route with the header's own context; each setData
            // call sets a new listener that replaces the previous one.
            setOnClickListener {
                RouterUtils.startActivity(this@BraleLiaDetailHead.context, postageRule)
            }
        }
        getCachedView<TextView>(R.id.tv_postage_rule)?.run {
            // The span is placed by matching its text against the same label, so the whole label
            // is underlined.
            text = GachaSpannableStringBuilder("包邮规则").setSpan(UnderlineSpan(), "包邮规则").build()
        }
        // The description is hidden when it is null, empty or only whitespace: "  " trims to ""
        // and sets GONE, while "1:1" shows "官方配比: 1:1".
        if (data?.machine?.description == null || "" == (data.machine?.description).orEmpty()
                .trim()
        ) {
            getCachedView<TextView>(R.id.tv_box_desc)?.visibility = View.GONE
        } else {
            getCachedView<TextView>(R.id.tv_box_desc)?.apply {
                visibility = View.VISIBLE
                val desc = data?.machine?.description
                text = "官方配比: $desc"
            }
        }
    }

}
