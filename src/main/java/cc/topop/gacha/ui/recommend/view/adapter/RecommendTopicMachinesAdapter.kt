/*
 * Binds each topic machine row: the cover view loads the machine's head image and the title view
 * gets its title. A null holder skips both; a null item passes null to each.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendTopicMachinesAdapter :
    BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_recommend_topic_machines) {
    override fun convert(holder: BaseViewHolder?, item: Machine?) {
        holder?.getView<ImageView>(R.id.iv_machine_cover)?.let { LoadImageUtils.loadImage(it, item?.head) }
        holder?.setText(R.id.tv_machine_title, item?.title)
    }
}
