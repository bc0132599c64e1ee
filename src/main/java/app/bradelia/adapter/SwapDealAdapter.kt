/*
 * Lists swap deals. Each row shows the user's nickname and circular avatar, then a horizontal row
 * of that user's wish products drawn by a nested SwapWishProductAdapter. Image taps in the nested
 * row are passed on, with the same arguments, to this adapter's mIImageListClickListener2. The
 * swap button, the row container and the avatar are exposed as child clicks for the owning screen.
 */
package app.bradelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDeal
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SwapDealAdapter :
    BaseQuickAdapter<BradeLiaSwapDeal, BaseViewHolder>(R.layout.item_flea_market_swap_detail) {
    var mIImageListClickListener2: IImageListClickListener2? = null

    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapDeal?) {
        helper?.setText(R.id.tv_user_name, if (item != null) item.user?.nickname else null)
        helper?.getView<ImageView>(R.id.iv_user_cover)
            ?.let { LoadImageUtils.loadCircleImage(it, item?.user?.image) }
        val view: RecyclerView? = helper?.getView(R.id.rv_wish_list)
        view?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // The layout manager and inner adapter are replaced on every bind, so a recycled row
        // starts from this deal's wish_list only.
        val adapter = SwapWishProductAdapter()
        view?.adapter = adapter
        adapter.setNewData(item?.wish_list)
        // The forwarder reads this adapter's listener when the tap happens, not when the row
        // binds, so a listener set later still gets the events.
        adapter.mIImageListClickListener2 = object : IImageListClickListener2 {
            override fun onClick(
                mClickImage: ImageView,
                mapping: SparseArray<ImageView>,
                mUris: List<Uri>,
                pos: Int
            ) {
                mIImageListClickListener2?.onClick(
                    mClickImage,
                    mapping,
                    mUris,
                    pos
                )
            }

        }
        // These three ids reach this adapter's item-child click listener, which tells them apart
        // by the view that was tapped.
        helper?.addOnClickListener(R.id.gacha_button_swap)
            ?.addOnClickListener(R.id.container)
            ?.addOnClickListener(R.id.iv_user_cover)
    }
}
