/*
 * Binds each blocked-user row with its nickname and circular avatar, then sets the gap above the
 * row. Taps on the name, the container and the avatar are reported through the base adapter's
 * child-click listener, so the host screen decides what each tap does. The first row gets a medium
 * top gap and every later row a thin one.
 */
package cc.topop.gacha.ui.mine.setting.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BlackListAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_black_list) {
    override fun convert(helper: BaseViewHolder?, item: User?) {
        helper?.setText(R.id.tv_black_list_name, item?.nickname)
            ?.addOnClickListener(R.id.tv_black_list_name)
            ?.addOnClickListener(R.id.container)
            ?.addOnClickListener(R.id.iv_icon_header)
        helper?.getView<ImageView>(R.id.iv_icon_header)?.let {
            LoadImageUtils.loadCircleImage(it, item?.image)
        }
        // If the container is missing or its params are not RecyclerView.LayoutParams, the cast
        // throws and runCatching swallows it, so the row keeps whatever margin it already had.
        runCatching {
            val itemContainer = helper?.getView<ConstraintLayout>(R.id.container)
            // Both branches assign the margin because a recycled view still carries the margin
            // from the row it showed before.
            if (helper?.adapterPosition == 0) {
                (itemContainer?.layoutParams as RecyclerView.LayoutParams).topMargin =
                    mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            } else {
                (itemContainer?.layoutParams as RecyclerView.LayoutParams).topMargin =
                    mContext.resources.getDimension(R.dimen.dp_1).toInt()
            }
        }
    }
}
