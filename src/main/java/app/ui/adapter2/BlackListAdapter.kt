/*
 * Binds User items into item_black_list rows for a BaseQuickAdapter list. Each row shows the
 * nickname and a circular avatar, and registers the name, the avatar and the whole container as
 * child click ids, so taps reach the adapter's child click listener. It also sets the row's top
 * margin according to its position.
 */
package app.ui.adapter2

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.LoadImageUtils

class BlackListAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_black_list) {

    override fun convert(holder: BaseViewHolder?, item: User?) {
        holder?.setText(R.id.tv_name, item?.nickname)
            ?.addOnClickListener(R.id.tv_name)
            ?.addOnClickListener(R.id.container)
            ?.addOnClickListener(R.id.iv_avatar)
        holder?.getView<ImageView>(R.id.iv_avatar)?.apply {
            LoadImageUtils.loadCircleImage(this, item?.image)
        }

        val view = holder?.getView<ConstraintLayout>(R.id.container)
        // Any failure in the block, such as the cast to RecyclerView.LayoutParams, is swallowed
        // and leaves the margin as it was.
        runCatching {
            // Only the first row gets the larger gacha_interval_medium gap; every other row gets
            // dp_1, which also resets a recycled view that once sat first.
            if (holder != null && holder.adapterPosition == 0) {
                view?.layoutParams?.let {
                    (it as RecyclerView.LayoutParams).topMargin =
                        mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                }
            } else {
                view?.layoutParams?.let {
                    (it as RecyclerView.LayoutParams).topMargin = mContext.resources.getDimension(R.dimen.dp_1).toInt()
                }
            }
        }
    }
}
