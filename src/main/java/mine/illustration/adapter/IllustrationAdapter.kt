/*
 * Binds each collect entry into a list row, setting its image, a progress bar whose drawable
 * depends on progress, a "current/total" label, the title, the collect label and a source-type tip
 * icon. BaseQuickAdapter calls convert once for each row it binds.
 */
package mine.illustration.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IllustrationAdapter : BaseQuickAdapter<IllustrationResponseBean.CollectBean, BaseViewHolder>(R.layout.item_illustration_layout) {

    override fun convert(helper: BaseViewHolder, item: IllustrationResponseBean.CollectBean) {
        LoadImageUtils.loadImage(helper.getView(R.id.iv_content), item.head)
        val bar = helper.getView<View>(R.id.pb_progressBar) as ProgressBar
        // max is set before progress because ProgressBar clamps progress to max. With total 10 and
        // current 7, the bar shows 7 of 10 and the label reads "7/10".
        bar.max = item.total
        bar.progress = item.current
        // The item picks the drawable resource id from its current and total values.
        val showProgressDrawable: Int = item.getShowProgressDrawable(item.current, item.total)
        bar.progressDrawable = mContext.resources.getDrawable(showProgressDrawable)

        helper.setText(R.id.tv_progress_rate, item.current.toString() + "/" + item.total)
        // A null title shows an empty string.
        helper.setText(R.id.tv_content,item.title?:"")

        // setGone shows the view when the flag is true and hides it otherwise.
        helper.setGone(R.id.iv_collect_label, item.isCollectBook())
        // A source_type of 1 shows the gacha tip and 2 shows the box tip. Null or any other value
        // hides the tip.
        if (item.source_type?.equals(1) == true) {
            helper.setGone(R.id.iv_tip, true)
            val imageView: ImageView? = helper.getView(R.id.iv_tip)
            imageView?.apply {
                LoadImageUtils.loadImage(this, R.mipmap.gacha_icon_v4_list_gacha_tip)
            }
        } else if (item.source_type?.equals(2) == true) {
            helper.setGone(R.id.iv_tip, true)
            val imageView: ImageView? = helper.getView(R.id.iv_tip)
            imageView?.apply {
                LoadImageUtils.loadImage(this, R.mipmap.gacha_icon_v4_list_box_tip)
            }
        } else {
            // The tip must be hidden explicitly because rows are recycled, and an icon from an
            // earlier binding would otherwise stay visible.
            helper.setGone(R.id.iv_tip, false)
        }
    }

}
