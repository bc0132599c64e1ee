/*
 * Binds prize cards. Horizontal margins depend on whether the card is first, last or in between.
 * Each card's image view is stored by position so that a tap can pass the listener the tapped
 * view, every stored view, the URIs of all product images and the position. The not_me and yet_me
 * flags pick one of three overlays: a "not me" badge, an "is me" badge with a tip icon, or none.
 */
package app.ui.adapter

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

/**
 * 盒蛋奖品列表适配器
 */
class MachineProductAdapter : BaseQuickAdapter<MangHeProduct, BaseViewHolder>(R.layout.item_simple_box) {
    /**
     * Receives image taps; while it is null, taps do nothing.
     */
    var mIImageListClickListener: IImageListClickListener2? = null
    /**
     * Filled during binding and keyed by adapter position. Entries are only added or replaced here
     * and never removed.
     */
    private var imageViews: SparseArray<ImageView> = SparseArray<ImageView>()

    override fun convert(holder: BaseViewHolder?, item: MangHeProduct?) {
        val ivBg = holder?.getView<View>(R.id.iv_bg)
        val bgParams = ivBg?.layoutParams as ConstraintLayout.LayoutParams
        val bgMarginStart = ivBg.resources.getDimension(R.dimen.dp_11).toInt()
        val bgMarginEnd = ivBg.resources.getDimension(R.dimen.dp_10).toInt()
        // With 5 items, position 0 gets start dp_11 and end dp_10, position 4 gets 0 and dp_11,
        // and positions 1 to 3 get 0 and dp_10. A single item matches only the first branch.
        when (holder.adapterPosition) {
            0 -> {
                //第一个item
                bgParams.leftMargin = bgMarginStart
                bgParams.rightMargin = bgMarginEnd
            }
            mData.size - 1 -> {
                //最后一个item
                bgParams.leftMargin = 0
                bgParams.rightMargin = bgMarginStart
            }
            else -> {
                //其他的
                bgParams.leftMargin = 0
                bgParams.rightMargin = bgMarginEnd
            }
        }
        val ivContent = holder.getView<View>(R.id.iv_content) as ImageView
        LoadImageUtils.loadImage(ivContent, item?.image)
        // Keyed by the position at bind time, so a later bind of the same position overwrites the
        // entry.
        imageViews.put(holder.adapterPosition, ivContent)
        //图片点击事件
        ivContent.setOnClickListener { clickView ->
            mIImageListClickListener?.onClick(ivContent, imageViews, data.map { Uri.parse(it.image) }, holder.adapterPosition)
        }
        //product name
        holder.setText(R.id.tv_product_name, item?.name)
        // not_me is checked first, so it wins when both flags are true.
        if (item?.not_me == true) {
            holder.setGone(R.id.iv_content_mask, true)
            holder.setGone(R.id.cl_title_me, true)
            holder.setText(R.id.tv_product_title_show_tip, "不是我")
            // The badge background is set again on every bind because rows are recycled between
            // the two badge states.
            holder.getView<View>(R.id.cl_title_me).background = mContext.resources.getDrawable(R.mipmap.gacha_icon_machine_box_v3_not_me)
            holder.setGone(R.id.iv_item_tip, false)
        } else if (item?.yet_me == true) {
            holder.setGone(R.id.iv_content_mask, false)
            holder.setGone(R.id.cl_title_me, true)
            holder.setText(R.id.tv_product_title_show_tip, "是我")
            holder.getView<View>(R.id.cl_title_me).background = mContext.resources.getDrawable(R.mipmap.gacha_icon_machine_box_v3_is_me)
            holder.setGone(R.id.iv_item_tip, true)
        } else {
            holder.setGone(R.id.iv_content_mask, false)
            holder.setGone(R.id.cl_title_me, false)
            holder.setGone(R.id.iv_item_tip, false)
        }
    }


}
