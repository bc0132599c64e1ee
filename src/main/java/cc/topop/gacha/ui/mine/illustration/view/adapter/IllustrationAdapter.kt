/*
 * Fills each illustration collection card with the cover image, a progress bar and a
 * "current/total" label, the title, a collect-book label and an icon for where the items were
 * collected. The progress bar's drawable is chosen by the item from its current and total counts.
 * Every view is set on each bind, in every branch, so a recycled row is fully overwritten.
 */
package cc.topop.gacha.ui.mine.illustration.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IllustrationAdapter :
        BaseQuickAdapter<IllustrationResponseBean.CollectBean, BaseViewHolder>(R.layout.item_illustration_layout) {

    override fun convert(helper: BaseViewHolder, item: IllustrationResponseBean.CollectBean) {
        //插画图片
        val ivIllustrationImg = helper.getView<ImageView>(R.id.iv_content)
        LoadImageUtils.loadImage(ivIllustrationImg, item.head)
        //插画收集进度
        val pbCollectedProgress = helper.getView<View>(R.id.pb_collected_progress) as ProgressBar
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // example, 8 of 10 bound after a row with max 5 would otherwise show 5.
        pbCollectedProgress.max = item.total
        pbCollectedProgress.progress = item.current
        val progressDrawable = item.getShowProgressDrawable(item.current,item.total)
        pbCollectedProgress.progressDrawable = mContext.resources.getDrawable(progressDrawable)
        // For example, 3 of 12 collected shows "3/12".
        helper.setText(R.id.tv_progress_rate, "${item.current}/${item.total}")
        //插画名称
        helper.setText(R.id.tv_illustration_name, item.title ?: "")
        // setGone shows the view when the flag is true and hides it otherwise, so the label
        // appears only for collect-book items.
        helper.setGone(R.id.iv_collect_label,item.isCollectBook())
        when (item.source_type) {
            1 -> {//收集源自扭蛋
                helper.setGone(R.id.iv_collect_source, true)
                val ivCollectSource = helper.getView<ImageView>(R.id.iv_collect_source)
                ivCollectSource?.let {
                    LoadImageUtils.loadImage(it,R.mipmap.gacha_icon_v4_list_gacha_tip)
                }
            }
            2 -> {//收集源自盲盒
                helper.setGone(R.id.iv_collect_source, true)
                val ivCollectSource = helper.getView<ImageView>(R.id.iv_collect_source)
                ivCollectSource?.let {
                    LoadImageUtils.loadImage(it,R.mipmap.gacha_icon_v4_list_box_tip)
                }
            }
            else -> {
                helper.setGone(R.id.iv_collect_source, false)
            }
        }
    }

}
