/*
 * Shows IP tags, each as an icon loaded from its image plus its title.
 */
package cc.topop.gacha.ui.v4.productip.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.IpTag
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IpTagsAdapter : BaseQuickAdapter<IpTag, BaseViewHolder>(R.layout.item_ip_tags) {
    override fun convert(helper: BaseViewHolder?, item: IpTag?) {
        // A null helper skips the row entirely; a null item still calls loadImage, with a null
        // image.
        val ip = helper?.getView<ImageView>(R.id.iv_icon)
        ip?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        helper?.setText(R.id.tv_title, item?.title)
    }
}
