/*
 * Shows a list of image URLs. A tapped image is reported together with every bound ImageView and
 * the whole URL list converted to URIs.
 */
package cc.topop.gacha.ui.noob.adapter

import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.toUriListFromStr
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class NoobMachineContentAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_noob_gacha_machine_content) {

    /**
     * Maps each adapter position to the ImageView last bound there. Entries are added or
     * overwritten on each bind and never removed.
     */
    val imageViews = SparseArray<ImageView>()
    var mIImageListClickListener: IImageListClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<ImageView>(R.id.iv_avater)?.apply {
            LoadImageUtils.loadImage(this, item)
            imageViews.put(helper!!.adapterPosition, this)
            setOnClickListener {
                this@NoobMachineContentAdapter.gachaRuncatching {
                    mIImageListClickListener?.onClick(
                        this@apply,
                        imageViews,
                        (data as ArrayList<String>).toUriListFromStr()
                    )
                }
            }
        }
    }
}
