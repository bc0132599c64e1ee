/*
 * Binds each MangHeProductV2 to a row. The cover is loaded through LoadImageUtils, and a click
 * hands the listener the cover views collected so far, every product's image Uri and the row
 * position. The mask and the tip label follow isMe and isNotMe.
 */
package bralelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

/**
 * 机盒 v2 的奖品列表：封面、名称，以及道具卡标出的「是我 / 不是我」。
 */
class ProductListAdapter : BaseQuickAdapter<MangHeProductV2, BaseViewHolder>(R.layout.item_machine_box_v2_product_item) {

    private var mIImageListClickListener: IImageListClickListener2? = null
    /**
     * Cover views keyed by adapter position, written each time a row binds; nothing here ever
     * removes an entry.
     */
    private val imageViews = SparseArray<ImageView>()

    fun setMIImageListClickListener(listener: IImageListClickListener2?) {
        mIImageListClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MangHeProductV2) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        LoadImageUtils.loadImage(ivContent, item.image)
        imageViews.put(holder.adapterPosition, ivContent)
        ivContent.setOnClickListener {
            // The Uri list is rebuilt from the current data on every click, a null image becomes
            // an empty string, and the position is read when clicked rather than when bound.
            mIImageListClickListener?.onClick(ivContent, imageViews, data.map { Uri.parse(it.image ?: "") }, holder.adapterPosition)
        }
        holder.setText(R.id.tv_product_name, item.name)
        // 不是我：盖上蒙层；是我 / 未标记：不盖
        holder.setGone(R.id.iv_content_mask, item.isNotMe())
        // In this BaseViewHolder, setGone(id, true) leaves the view visible, so the tip label
        // shows only for a product marked either way.
        holder.setGone(R.id.tv_product_title_show_tip, item.isMe() || item.isNotMe())
        if (item.isNotMe()) {
            holder.setText(R.id.tv_product_title_show_tip, "不是我")
            holder.setBackgroundRes(R.id.tv_product_title_show_tip, R.mipmap.gacha_icon_machine_box_v3_not_me)
        } else if (item.isMe()) {
            holder.setText(R.id.tv_product_title_show_tip, "是我")
            holder.setBackgroundRes(R.id.tv_product_title_show_tip, R.mipmap.gacha_icon_machine_box_v3_is_me)
        }
    }

    /** 按奖品 id 找列表里的奖品 */
    fun findProduct(id: Long): MangHeProductV2? = data.find { it.id == id }

    /** 透视卡：id 是格子里的那个奖品 */
    fun findProductForDisplay(id: Long): MangHeProductV2? = findProduct(id)

    /** 提示卡：id 是格子里没有的那个奖品 */
    fun findExcludedProduct(id: Long): MangHeProductV2? = findProduct(id)

    /** 摇一摇：id 是格子里没有的那个奖品 */
    fun findProductForShake(id: Long): MangHeProductV2? = findExcludedProduct(id)
}
