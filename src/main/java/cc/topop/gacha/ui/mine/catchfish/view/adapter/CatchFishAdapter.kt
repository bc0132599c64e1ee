/*
 * Binds task rows in a list with two view types: Task_Type_Default rows inflate item_catch_fish
 * and Task_Type_Empty rows inflate item_catch_fish_empty. For a Task row, convert fills in the
 * name, prize label and prize image. It then uses the task status to choose between a progress bar
 * and an action button, styled by redTheme. Clicks on common_btn are registered as child clicks,
 * so the owning screen handles them through the adapter's child-click listener.
 */
package cc.topop.gacha.ui.mine.catchfish.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Task
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.ui.widget.CommonBtn

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

class CatchFishAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Only read in convert, so a change affects rows bound after it. When true, status 0 shows
     * progress and status 1 gets a red button. When false, status 0 shows a grayed reward button
     * and status 1 a yellow one.
     */
    var redTheme = true
    init {
        addItemType(Task.Task_Type_Default, R.layout.item_catch_fish)
        addItemType(Task.Task_Type_Empty, R.layout.item_catch_fish_empty)
    }

    override fun convert(helper: BaseViewHolder?, entity: MultiItemEntity?) {
        val itemType = entity?.itemType
        // Empty-type rows and entities that are not a Task get no binding and keep the layout as
        // inflated.
        if (itemType != Task.Task_Type_Empty && entity is Task && helper != null) {
            // The prize label falls back to "积分" when either prize or its name is null.
            helper.setText(R.id.tv_sigin_in, entity.name)
                    .setText(R.id.tv_score_count, StringUtils.genStrByStringBuilder("+", (entity.prize?.name?: "积分")))
                    .addOnClickListener(R.id.common_btn)
            val conProgress = helper.getView<ConstraintLayout>(R.id.con_progress)
            val pbScoreProgress = helper.getView<ProgressBar>(R.id.pb_progressBar)
            val tvProgress = helper.getView<TextView>(R.id.tv_progress)
            val commonbtn = helper.getView<CommonBtn>(R.id.common_btn)
            // Reset to red on every bind because view holders are recycled; the status 1 branch
            // may then switch it to yellow.
            commonbtn?.setCommonBgResourceId(R.drawable.catch_fish_enable_red)
            val prizeImage = helper.getView<ImageView>(R.id.iv_gift_pic)
            LoadImageUtils.loadImage(prizeImage, entity.prize?.image)
            // A status other than 0, 1 or 2 changes no visibility, so the row keeps whatever state
            // the recycled holder had.
            when(entity.status) {
                0 -> {
                    if (redTheme) {
                        conProgress?.visibility = View.VISIBLE
                        commonbtn?.visibility = View.INVISIBLE
                        // Null counts count as 0.
                        val total = entity.total_times?.toInt() ?: 0
                        val current = entity.current_times?.toInt() ?: 0
                        // With no progress yet, the bar is forced to 1/20 so a sliver is visible,
                        // while the text still reads zero. For example, total 5 gives a bar about
                        // 5% full and the text "0/5".
                        if (current == 0) {
                            pbScoreProgress?.progress = 1
                            pbScoreProgress?.max = 20
                            tvProgress?.text = StringUtils.genStrByStringBuilder("0", "/", total.toString())
                        } else {
                            // max is set before progress because ProgressBar clamps progress to
                            // the current max. The text is read back from the bar, so current 5
                            // with total 3 displays "3/3".
                            pbScoreProgress?.max = total
                            pbScoreProgress?.progress = current
                            tvProgress?.text = StringUtils.genStrByStringBuilder(pbScoreProgress?.progress.toString(), "/", pbScoreProgress?.max.toString())
                        }
                    } else {
                        conProgress?.visibility = View.INVISIBLE
                        commonbtn?.visibility = View.VISIBLE
                        commonbtn?.setText(mContext.resources.getString(R.string.get_reward))
                        commonbtn?.isClickable = true
                        commonbtn?.setIsGray(true)
                    }
                }
                // The task is claimable: the button is active and coloured by theme.
                1 -> {
                    conProgress?.visibility = View.INVISIBLE
                    commonbtn?.visibility = View.VISIBLE
                    commonbtn?.isClickable = true
                    if (redTheme) {
                        commonbtn?.setCommonBgResourceId(R.drawable.catch_fish_enable_red)
                    } else {
                        commonbtn?.setCommonBgResourceId(R.drawable.catch_fish_enable_yellow)
                    }
                    commonbtn?.setText(mContext.resources.getString(R.string.get_reward))
                    commonbtn?.setIsGray(false)
                }
                // Already claimed: the button is grayed and stops taking clicks.
                2 -> {
                    conProgress?.visibility = View.INVISIBLE
                    commonbtn?.visibility = View.VISIBLE
                    commonbtn?.setText(mContext.resources.getString(R.string.receive_already))
                    commonbtn?.setIsGray(true)
                    commonbtn?.isClickable = false
                }
            }
        }
    }
}
