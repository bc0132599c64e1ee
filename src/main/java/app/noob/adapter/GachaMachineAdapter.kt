/*
 * Shows one image per string in the list. On a tap it hands three things to
 * mIImageListClickListener: the tapped view, every image view bound so far keyed by adapter
 * position, and the whole list turned into URIs.
 */
package app.noob.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.toUriListFromStr
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GachaMachineAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_noob_gacha_machine_content) {

    var mIImageListClickListener: IImageListClickListener? = null
    /**
     * Filled as rows bind, so it holds views only for positions bound at least once; a rebound
     * position replaces its entry.
     */
    private val imageViews = SparseArray<ImageView>()

    override fun convert(helper: BaseViewHolder?, item: String?) {

        val ivImage = helper?.getView<View>(R.id.iv_image) as ImageView?

        ivImage?.run {
            LoadImageUtils.loadImage(ivImage, item)
            imageViews.put(helper!!.adapterPosition, ivImage)
            setOnClickListener {
                // 接收者为适配器本身
                this@GachaMachineAdapter.gachaRuncatching {
                    mIImageListClickListener?.onClick(ivImage, imageViews, (data as ArrayList).toUriListFromStr())
                }
            }
        }
    }
}
