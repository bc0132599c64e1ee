/*
 * Binds each rights entry into a row. It loads the image from the resource id, greys the title
 * when the entry is disabled, and shows the extra label only when extra text exists.
 */
package app.grade

import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RightsContentAdapter : BaseQuickAdapter<RightsAndInterestGradeItemData, BaseViewHolder>(R.layout.item_rights_and_interests_grade_content_v4) {
    override fun convert(helper: BaseViewHolder?, item: RightsAndInterestGradeItemData) {
        helper?.getView<ImageView>(R.id.iv_content)?.let {
            LoadImageUtils.loadImage(it, item.defaultSrc)
        }
        helper?.getView<TextView>(R.id.tv_title)?.let {
            // Both branches set a color so a recycled row never keeps the previous item's color.
            if (item.isEnable) {
                it.setTextColor(ContextCompat.getColor(mContext,R.color.gacha_color_v4_font_dark))
            }else{
                it.setTextColor(ContextCompat.getColor(mContext,R.color.gacha_color_v4_background_gray13))
            }
            it.text = item.title
        }

        // Visibility is set either way, since a reused row may still show another item's extra
        // text.
        if(item.extra!=null) {
            helper?.setVisible(R.id.tv_extra_info, true)
                ?.setText(R.id.tv_extra_info, item.extra)?:helper?.setVisible(R.id.tv_extra_info, false)
        }else{
            helper?.setVisible(R.id.tv_extra_info, false)
        }
    }
}
