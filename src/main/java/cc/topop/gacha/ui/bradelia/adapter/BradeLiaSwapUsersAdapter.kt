/*
 * Binds each swap deal as a row with the user's nickname, a circular avatar and a horizontal list
 * of that user's wish products. Image clicks from the nested list are passed up unchanged to this
 * adapter's own mIImageListClickListener2. The swap button, container and avatar are registered
 * for item-child clicks, leaving their handling to whoever sets that listener on this adapter.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDeal
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

class BradeLiaSwapUsersAdapter :
    BaseQuickAdapter<BradeLiaSwapDeal, BaseViewHolder>(
        R.layout.item_flea_market_swap_detail
    ) {

    var mIImageListClickListener2: IImageListClickListener2? = null


    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapDeal?) {
        helper?.setText(R.id.tv_user_name, item?.user?.nickname)

        helper?.getView<ImageView>(R.id.user_image)?.let {
            LoadImageUtils.loadCircleImage(
                it,
                item?.user?.image
            )
        }

        val rvList = helper?.getView<RecyclerView>(R.id.rv_wish_list)
        rvList?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // A fresh nested adapter is made on each bind, so every deal row has its own image mapping
        // and its own click forwarder.
        val adapter = BradeLiaSwapDetailUserProductAdapter()
        rvList?.adapter = adapter
        adapter.setNewData(item?.wish_list)
        adapter.mIImageListClickListener2 = object : IImageListClickListener2 {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, mPosition: Int) {
                // The outer field is read at click time, so a listener assigned after this row was
                // bound still receives the event; while it is null, the click is dropped.
                mIImageListClickListener2?.onClick(mClickImage, mapping, mUris, mPosition)
            }
        }


        helper?.
                addOnClickListener(R.id.gacha_button_swap)
                ?.addOnClickListener(R.id.container)
                ?.addOnClickListener(R.id.user_image)


    }
}
