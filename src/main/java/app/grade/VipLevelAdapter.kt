/*
 * Binds each VIP level into a card. The card shows the image derived from its UserLevel, the user
 * model image and the description text.
 */
package app.grade

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VipLevelAdapter(): BaseQuickAdapter<VipLevelInfoData, BaseViewHolder>(R.layout.item_rights_and_interests_grade_v4) {

    override fun convert(helper: BaseViewHolder?, item: VipLevelInfoData) {
        helper?.getView<ImageView?>(R.id.iv_level_cover)?.let {
            LoadImageUtils.loadImage(it,item.level.getLevelImage())
        }
        helper?.setText(R.id.tv_level_new_desc, item.levelDesc)

        helper?.getView<ImageView?>(R.id.iv_level_cover_animal)?.let {
            LoadImageUtils.loadImage(it,item.userModelImage)
        }
        // Makes the description a child-click target, reported through the adapter's child-click
        // listener rather than the item click.
        helper?.addOnClickListener(R.id.tv_level_new_desc)
    }
}
