package cc.topop.gacha.ui.v4.grade.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.grade.RightsAndInterestGradeItemData

class RightsAndInterestsGradeContentAdapter : BaseQuickAdapter<RightsAndInterestGradeItemData,BaseViewHolder>(R.layout.item_rights_and_interests_grade_content_v4) {

    override fun convert(helper: BaseViewHolder?, item: RightsAndInterestGradeItemData) {
        helper?.getView<ImageView>(R.id.iv_icon)?.let {
            LoadImageUtils.loadImage(it,item.defaultSrc)
        }
        // The title id is resolved through cc.topop.uppay.R. Enabled items get the dark colour
        // and the rest get the gray one.
        helper?.getView<TextView>(cc.topop.uppay.R.id.tv_title)?.let {
            if(item.isEnable) {
                it.setTextColor(ContextCompat.getColor(mContext,R.color.gacha_color_v4_font_dark))
            }else
                it.setTextColor(ContextCompat.getColor(mContext,R.color.gacha_color_v4_background_gray13))
            it.text = item.title
        }
        // A null extra removes the view from the layout. Otherwise the view is shown with the
        // text.
        item.extra?.let {
            helper?.setGone(R.id.tv_extra_info,true)
            helper?.setText(R.id.tv_extra_info, it)
        } ?: helper?.setGone(R.id.tv_extra_info,false)
    }
}
