/*
 * Binds Raffle items into cards: a title, a progress bar with a caption, an action label, a cover
 * that opens the raffle detail, and optionally a fixed card size with edge margins. The steps in
 * convert must stay in order. Progress is set first from the raffle type; the not-yet-started
 * branch then overrides it; cover and size come last. fixedSize is the only adapter state and is
 * read on every bind, so setFixedSize affects only rows bound after the call.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.bean.responsebean.RaffleState
import cc.topop.gacha.bean.responsebean.RaffleType
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 机台-抽奖板块
 */
class MachineReffleAdapter(
) : BaseQuickAdapter<Raffle, BaseViewHolder>(R.layout.item_raffle) {

    /**
     * Defaults to true, so cards get the fixed width, height and margins unless
     * setFixedSize(false) is called.
     */
    private var fixedSize = true
    private val logTag = MachineReffleAdapter::class.java.name

    override fun convert(helper: BaseViewHolder?, item: Raffle?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.tv_title, item.title)
        val currentTime = System.currentTimeMillis()
        // Both timestamps are in seconds and are turned into milliseconds; a missing value counts
        // as 0. The raffle's start_time marks the end of the progress window.
        val mStartTime = (item.created_at ?: 0) * 1000
        val endTime = (item?.start_time ?: 0) * 1000
        val mProgress = helper.getView<ProgressBar>(R.id.prgress)
        item.type?.let {
            // In people mode the bar shows joined people out of max_people and the caption gives
            // the places left. For example, max 50 and total 20 give 30 places.
            if (it == RaffleType.TYPE_OPEN_WITH_PEOPLE) {
                mProgress.max = item.max_people
                mProgress.progress =
                    item.total_people ?: 0
                helper.setText(R.id.tv_progress_des,
                        "还剩" + (item.max_people - (item.total_people ?: 0)) + "个名额")
            } else if (item.type == RaffleType.TYPE_OPEN_WITH_TIME) {
                mProgress.max = 30
                // Time mode uses a scale of 30. For example, created at 0 s, start at 100 s and
                // now at 50 s give 50000 * 30 / 100000 = 15. Equal times skip the division and
                // show a full bar. ProgressBar clamps values outside 0 to max.
                mProgress.progress = if (endTime == mStartTime) mProgress.max else (((currentTime - mStartTime)) * 30 / (endTime - mStartTime)).toInt()
                TLog.d(logTag, "开始时间 =" + TimeUtils.getTime(mStartTime) + ",开奖时间=" + TimeUtils.getTime(endTime))
                helper.setText(R.id.tv_progress_des, "还剩" + TimeUtils.getDistanceDays(currentTime, endTime) + "开奖")
            }
        }
        // All three views are made visible on each bind because rows are reused.
        helper.setVisible(R.id.tv_go_target, true)
        helper.setVisible(R.id.tv_progress_des, true)
        helper.setVisible(R.id.prgress, true)

        // For a started raffle, a finished status shows the list label and replaces the caption. A
        // null or any other status shows the joined or the join label depending on joined, where
        // null counts as not joined.
        if (item.startActivity()) {
            if (item.status == null || item.status != RaffleState.STATE_FINISH) {
                if (item.joined == true) {
                    helper.setText(R.id.tv_go_target, "已参与")
                } else {
                    helper.setText(R.id.tv_go_target, "立即参与")
                }
            } else {
                helper.setText(R.id.tv_go_target, "查看名单")
                helper.setText(R.id.tv_progress_des, "已开奖")
            }
        } else {
            helper.setText(R.id.tv_go_target, "立即参与")
            helper.setText(
                    R.id.tv_progress_des,
                    TimeUtils.getTime((item.activate_time ?: 0) * 1000) + " 开始"
            )
            // Before the start, the bar is reset to empty, overriding the type-based values set
            // above, and the caption shows activate_time.
            mProgress.max = 100
            mProgress.progress = 0
        }


        val mImage = helper.getView<ImageView>(R.id.riv_card_cover)
        // The cover and its detail click are set only when an image exists, and cleared otherwise.
        item.image?.let {
            LoadImageUtils.loadImage(mImage, it)
            mImage.setOnClickListener { view ->
                openDetail(this, item, view)
            }
        } ?: run {
            mImage.setImageDrawable(null)
            mImage.setOnClickListener(null)
        }

        // Margins follow the same edge rule as the other horizontal lists: medium insets at both
        // ends, small gaps in between, and the right margin cleared for reuse. Nothing is resized
        // when the params are not RecyclerView.LayoutParams.
        if (fixedSize) {
            helper.getView<ConstraintLayout>(R.id.container)?.layoutParams?.let {
                if (it is RecyclerView.LayoutParams) {
                    it.width = mContext.resources.getDimension(R.dimen.px_240).toInt()
                    it.height = mContext.resources.getDimension(R.dimen.px_120).toInt()

                    val params = it as RecyclerView.LayoutParams
                    params.rightMargin = 0

                    if (helper.adapterPosition == 0) {
                        params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium)
                            .toInt()
                    } else if (helper.adapterPosition == mData.size - 1) {
                        params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small)
                            .toInt()
                        params.rightMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium)
                            .toInt()
                    } else {
                        params.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small)
                            .toInt()
                    }

                    helper.getView<ConstraintLayout>(R.id.container)?.layoutParams = it
                }
            }
        }

    }


    fun setFixedSize(fixed: Boolean) {
        fixedSize = fixed
    }

    /**
     * Opens the detail screen for the raffle's id, with true as the third argument.
     */
    private fun openDetail(adapter: MachineReffleAdapter, item: Raffle, v: View?) {
        DIntent.showRaffleDetailActivity(adapter.mContext, item.id, true)
    }
}
