/*
 * Binds each IpTag to an item_ip_tags row, loading its image into iv_image and setting its title
 * on tv_title.
 */
package app.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.IpTag
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IpTagAdapter : BaseQuickAdapter<IpTag, BaseViewHolder>(R.layout.item_ip_tags) {

    override fun convert(helper: BaseViewHolder?, item: IpTag?) {
        // A null item still binds, passing a null image to the loader and a null title to the text
        // view.
        helper?.getView<ImageView>(R.id.iv_image)?.let {
            LoadImageUtils.loadImage(it,item?.image)
        }
        helper?.setText(R.id.tv_title,item?.title)
    }

}
