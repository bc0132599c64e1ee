/*
 * Binds Topic items into a horizontal strip of cards, each one third of the screen wide, and opens
 * a topic's target when its image is tapped. convert sets the title first. Sizing, image loading
 * and the click handler run only when both the image view and the item exist. openTopic routes to
 * the target and then records a statistics event, and does nothing for a topic without target_uri.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import cc.topop.gacha.common.expand.getWithTitleTargetUri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeTopicListAdapter : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_home_topic) {
    override fun convert(helper: BaseViewHolder?, item: Topic?) {
        helper?.setText(R.id.tv_title, item?.title)
        val homeTopicImage: ImageView? = helper?.getView<ImageView>(R.id.iv_home_topic)
        homeTopicImage?.let {
            if (item != null) {
                val container: ConstraintLayout? = helper?.getView<ConstraintLayout>(R.id.container)
                // The item layout must contain the container: the non-null assertion throws
                // otherwise. Both margins are read from the container context's resources.
                val marginMidle: Int = container!!.context
                        .resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                val marginSmall: Int = container.context
                        .resources.getDimension(R.dimen.gacha_interval_small).toInt()
                val layoutParams = container.layoutParams as RecyclerView.LayoutParams
                // Only the first card gets a medium left inset. Every card gets a small right gap,
                // so the spacing between cards comes from right margins alone.
                if (helper?.adapterPosition == 0) {
                    layoutParams.leftMargin = marginMidle
                } else {
                    layoutParams.leftMargin = 0
                }
                layoutParams.rightMargin = marginSmall
                // On a 1080-pixel-wide screen each card is 360 pixels wide, before margins.
                layoutParams.width = (DensityUtil.getScreenW(it.context) / 3f).toInt()
                container.layoutParams = layoutParams
                LoadImageUtils.loadImage(it, item.image)
                // Inside this lambda, this is still the adapter and it is the tapped view. The
                // listener is replaced on every bind, so it always refers to the current item.
                it.setOnClickListener {
                    openTopic(item, this, item, it)
                }
            }
        }
    }

    /**
     * The only caller passes the same Topic as item and topic. The URI is read from item and the
     * title from topic.
     */
    private fun openTopic(item: Topic, adapter: HomeTopicListAdapter, topic: Topic, v: View?) {
        item.target_uri?.let {
            RouterUtils.startActivity(
                adapter.mContext,
                it.getWithTitleTargetUri(topic.title)
            )
            StatisticsUtils.eventDefault(
                adapter.mContext,
                TrackData.Home.specialTopics
            )
        }
    }
}
