/*
 * Binds MangHeProduct items into a row of product cards. For each card, convert sets its margins
 * by position, loads the product image and stores the ImageView in a SparseArray keyed by adapter
 * position. It then shows a "not me", "is me" or neutral state. An image tap builds one URI per
 * item from the current data and passes it to the click listener, together with the stored views
 * and the tapped position.
 */
package cc.topop.gacha.ui.bralelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

class SimpleBoxAdapter : BaseQuickAdapter<MangHeProduct, BaseViewHolder>(R.layout.item_simple_box) {

    /**
     * This listener is assigned from outside, and image taps do nothing while it is null.
     */
    var mIImageListClickListener: IImageListClickListener2? = null
    /**
     * Each entry is keyed by adapter position, and rebinding a position overwrites the view stored
     * there.
     */
    private var imageViews: SparseArray<ImageView> = SparseArray()

    /**
     * [android.view.View.OnClickListener]
     */
    private fun onImageClick(
        adapter: SimpleBoxAdapter,
        view: ImageView,
        holder: BaseViewHolder,
        it: View
    ) {

        // The URI list is rebuilt on every tap from the current data, in data order, so its
        // indexes line up with the position keys.
        adapter.mIImageListClickListener?.let { listener ->
            val uris = adapter.data.map { Uri.parse(it.image) }
            listener.onClick(view, adapter.imageViews, uris, holder.adapterPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, product: MangHeProduct?) {

        val view = holder.getView<View>(R.id.cl_root)
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
        val constraintLayoutParam = layoutParams as ConstraintLayout.LayoutParams
        val leftMargin = view.resources.getDimension(R.dimen.dp_11).toInt()
        val centerMargin = view.resources.getDimension(R.dimen.dp_10).toInt()
        // Position 0 is checked first, so with three items the margins are: position 0 gets 11dp
        // left and 10dp right, position 2 gets 0 left and 11dp right, and position 1 gets 0 left
        // and 10dp right. A single item takes the first branch.
        when (holder.adapterPosition) {
            0 -> {
                constraintLayoutParam.leftMargin = leftMargin
                constraintLayoutParam.rightMargin = centerMargin
            }
            mData.size - 1 -> {
                constraintLayoutParam.leftMargin = 0
                constraintLayoutParam.rightMargin = leftMargin
            }
            else -> {
                constraintLayoutParam.leftMargin = 0
                constraintLayoutParam.rightMargin = centerMargin
            }
        }

        val imageView = holder.getView<ImageView>(R.id.iv_product)
        LoadImageUtils.loadImage(imageView, product?.image)

        // The view is stored under the same adapterPosition that is later handed to the listener.
        imageViews?.put(holder.adapterPosition, imageView)
        imageView.setOnClickListener { onImageClick(this, imageView, holder, it) }

        holder.setText(R.id.tv_product_title, product?.name)

        // not_me is checked before yet_me, and a null product or null flags fall through to the
        // neutral state.
        if (product?.not_me == true) {
            // In the not-me state the mask and the title badge are shown and the tip icon is
            // hidden.
            holder.setGone(R.id.iv_content_mask, true)
            holder.setGone(R.id.cl_title_me, true)
            holder.setText(R.id.tv_product_title_show_tip, "不是我")
            holder.getView<View>(R.id.cl_title_me).background =
                mContext.resources.getDrawable(R.mipmap.gacha_icon_machine_box_v3_not_me)
            holder.setGone(R.id.iv_item_tip, false)
        } else if (product?.yet_me == true) {
            // In the is-me state the mask is hidden, and the title badge and the tip icon are
            // shown.
            holder.setGone(R.id.iv_content_mask, false)
            holder.setGone(R.id.cl_title_me, true)
            holder.setText(R.id.tv_product_title_show_tip, "是我")
            holder.getView<View>(R.id.cl_title_me).background =
                mContext.resources.getDrawable(R.mipmap.gacha_icon_machine_box_v3_is_me)
            holder.setGone(R.id.iv_item_tip, true)
        } else {
            // The neutral state hides the mask and the badge but does not touch the tip icon or
            // the tip text.
            holder.setGone(R.id.iv_content_mask, false)
            holder.setGone(R.id.cl_title_me, false)
        }
    }

}
