/*
 * Binds each Machine to a card, putting its head image into the cover and its title into the name.
 * A null holder skips binding entirely.
 */
package app.adapter.home

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendMachineAdapter:BaseQuickAdapter<Machine,BaseViewHolder>{
    constructor():super(R.layout.item_recommend_topic_machines){

    }
    override fun convert(helper: BaseViewHolder?, item: Machine?) {
        helper?.getView<ImageView>(R.id.iv_machine_cover)?.apply {
            LoadImageUtils.loadImage(this,item?.head)
        }
        helper?.apply {
            // apply runs even when item or title is null, so setText then receives null.
            item?.title.apply {
                setText(R.id.tv_machine_name,this)
            }
        }
    }
}
