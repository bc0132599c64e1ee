/*
 * Binds one row per VIP level: a level image, the level description text and a model image. The
 * description text is registered as a child-click target, so taps on it reach the adapter's
 * child-click listener.
 */
package cc.topop.gacha.ui.v4.grade.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.grade.VipLevelInfoData

class RightsAndInterestsGradeAdapter : BaseQuickAdapter<VipLevelInfoData,BaseViewHolder>(R.layout.item_rights_and_interests_grade_v4) {

    override fun convert(helper: BaseViewHolder?, item: VipLevelInfoData) {
        helper?.getView<ImageView>(R.id.iv_level)?.let {
            LoadImageUtils.loadImage(it,item.level.getLevelImage())
        }
        helper?.setText(R.id.tv_not_reach_limit,item.levelDesc)
        helper?.getView<ImageView>(R.id.iv_level_icon)?.let {
            LoadImageUtils.loadImage(it,item.userModelImage)
        }

        helper?.addOnClickListener(R.id.tv_not_reach_limit)
    }
}
