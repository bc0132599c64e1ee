/*
 * Fills one packed cabinet row with an image, name, price label, display time and free-shipping
 * badge. It does this from a single BraleLiaV2CabinetPackedItem, and CabinetAdapter calls it for
 * type-3 rows.
 */
package app.cabinet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ui.TipSpanHelper
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedItem
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseViewHolder

class PackedItemViewHolder(view: View) : BaseViewHolder(view) {
    fun bindPackedItem(item: BraleLiaV2CabinetPackedItem) {
        LoadImageUtils.loadImageCenterCrop(getView(R.id.iv_content), item.image)
        setText(R.id.tv_title, item.name)
        // cost is truncated with toInt before ConvertUtil formats it, and the money label uses the
        // 10sp text size.
        getView<TextView?>(R.id.tv_price)?.text =
            TipSpanHelper.buildMoneyLabel(
                ConvertUtil.convertPrice(item.cost.toInt()),
                R.dimen.textsize_10sp
            )
        setText(R.id.tv_time, item.displayTime)
        // Both branches set the badge, so a recycled row does not keep the previous item's
        // visibility.
        if (item.is_free_shipping) {
            getView<View>(R.id.iv_free_shipping_label).visible()
        } else {
            getView<View>(R.id.iv_free_shipping_label).gone()
        }
    }
}
