/*
 * Shows each User as an award row, loading image into the avatar view and setting nickname as the
 * name text; a null holder leaves the row unbound.
 */
package cc.topop.gacha.ui.raffle

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RaffleAwardPeopleAdapter: BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_award_people) {
    override fun convert(helper: BaseViewHolder?, item: User?) {
        helper?.getView<ImageView>(R.id.iv_user_icon)?.let { LoadImageUtils.loadImage(it, item?.image) }
        helper?.setText(R.id.tv_user_name, item?.nickname)
    }

}
