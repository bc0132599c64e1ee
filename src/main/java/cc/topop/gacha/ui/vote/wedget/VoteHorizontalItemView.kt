/*
 * Shows one vote option in a horizontal row: a cover image, a description, and either a checkbox
 * or the vote result with a progress bar, a count and a percentage. The host calls bind with the
 * option and the poll's state, and bind picks one of three display states. The show methods switch
 * which children are visible and fill in the results through updateVoteStats and updateProgress.
 * Taps on the checkbox go through mOnCheckChangeClickListener, which may refuse a check, and the
 * outcome is written back into the bound option's mSelect.
 */
package cc.topop.gacha.ui.vote.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.VoteOptions
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemVoteHorizontalItemBinding

class VoteHorizontalItemView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Holds the option last passed to bind, and the tap handler writes its mSelect. If no option
     * is bound, a tap changes only the checkbox.
     */
    var mVoteOptions: VoteOptions? = null
    /**
     * This host hook is consulted on every tap. Without one, a tap can never turn the box on.
     */
    var mOnCheckChangeClickListener: OnCheckChangeClickListener? = null

    private val binding: ItemVoteHorizontalItemBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemVoteHorizontalItemBinding
            .inflate(LayoutInflater.from(context), this, true, )

        binding.scvGoingSelect.setOnClickListener {

            // Unchecking needs no permission; only turning the box on asks the listener.
            if (binding.scvGoingSelect.isSelected) {
                // 如果已经是选中的则取消选中
                binding.scvGoingSelect.setChecked(false)
                mVoteOptions?.mSelect = false
            } else {
                // 如果未被选中，判断外界是否可以勾选
                if (mOnCheckChangeClickListener?.onChangeBeforeCheck(binding.scvGoingSelect) == true) {
                    binding.scvGoingSelect.setChecked(true)
                    mVoteOptions?.mSelect = true
                } else {
                    // 外部不允许勾选则始终保持为取消状态
                    binding.scvGoingSelect.setChecked(false)
                    mVoteOptions?.mSelect = false
                }
            }
            // Fires after every tap, including a refused check, and passes isSelected as read
            // after the update.
            mOnCheckChangeClickListener?.onChangeAfter(binding.scvGoingSelect.isSelected)
        }
    }

    /**
     *  绑定数据，并初始化
     *  绑定时传递状态
     *  @param isVoted 先判断是否投票,若投票则展示投票后的结果。
     *  @param isVoteSelected 再判断是否有选中。为 true 时展示未选中的结果样式，否则展示可勾选的样式。
     *  @param voteOptions 然后绑定投票内容。
     */
    fun bind(voteOptions: VoteOptions?, isVoted: Boolean?, isVoteSelected: Boolean?) {
        // Stored even when null; a null option then leaves every child showing whatever the
        // previous bind drew.
        this.mVoteOptions = voteOptions
        voteOptions?.let {
            it.image?.let {
                LoadImageUtils.loadImage(binding.ivCover, it)
            }
            binding.tvVoteDescription.text = voteOptions.description
            // The order sets precedence: a voted poll shows results even when isVoteSelected is
            // true, and null flags count as false. For example, isVoted=true with is_vote=false
            // gives the unselected result row.
            when {
                // 1、是否已投票
                isVoted == true -> {
                    if (voteOptions.is_vote) {
                        showSelectedProgress(voteOptions.join_users, voteOptions.percentage)
                    } else {
                        showUnselectedProgress(voteOptions.join_users, voteOptions.percentage)
                    }
                }
                // 2、是否有选中
                isVoteSelected == true -> {
                    showUnselectedProgress(voteOptions.join_users, voteOptions.percentage)
                }
                // 3、可勾选的默认状态
                else -> {
                    showUnselectedState()
                }
            }
        }
    }

    /**
     *  设置未选中状态
     */
    fun showUnselectedState() {
        // Only the checkbox stays visible; the result views are GONE, so they take no space.
        binding.ivVoteSelect.visibility = View.GONE
        binding.pbProgressVote.visibility = View.GONE
        binding.ivCoverMask.visibility = View.GONE
        binding.tvProgressPercent.visibility = View.GONE
        binding.tvProgressValue.visibility = View.GONE
        binding.scvGoingSelect.visibility = View.VISIBLE
        binding.rootLayout.background =
            ContextCompat.getDrawable(context, R.drawable.gacha_icon_post_vote_vertical_bg_unselect)
    }

    /**
     *  设置未选中状态且有结果的数据
     */
    fun showUnselectedProgress(joinUsers: Int, percentage: Int) {
        binding.ivVoteSelect.visibility = View.GONE
        binding.ivCoverMask.visibility = View.GONE
        binding.pbProgressVote.visibility = View.VISIBLE
        binding.tvProgressPercent.visibility = View.VISIBLE
        binding.tvProgressValue.visibility = View.VISIBLE
        binding.scvGoingSelect.visibility = View.GONE

        // Background, count and percent text are set in one call, so the two result states differ
        // only in the icon, the mask and the drawables.
        updateVoteStats(joinUsers, percentage, R.drawable.gacha_icon_post_vote_vertical_bg_unselect)
        updateProgress(
            percentage,
            R.drawable.gacha_post_vote_horizontal_unselect_progress
        )
    }

    /**
     *  设置选中状态且有结果的数据
     */
    fun showSelectedProgress(joinUsers: Int, percentage: Int) {
        binding.ivVoteSelect.visibility = View.VISIBLE
        binding.pbProgressVote.visibility = View.VISIBLE
        binding.ivCoverMask.visibility = View.VISIBLE
        binding.tvProgressPercent.visibility = View.VISIBLE
        binding.tvProgressValue.visibility = View.VISIBLE
        binding.scvGoingSelect.visibility = View.GONE

        updateVoteStats(joinUsers, percentage, R.drawable.gacha_icon_post_vote_vertical_bg_select)
        updateProgress(
            percentage,
            R.drawable.gacha_post_vote_horizontal_select_progress
        )
    }

    fun updateProgress(progress: Int, progressDrawable: Int) {
        // With max fixed at 100, the percentage maps straight to the fill: 37 fills 37 percent of
        // the bar. ProgressBar clamps values outside 0 to 100.
        binding.pbProgressVote.max = 100
        binding.pbProgressVote.progress = progress
        binding.pbProgressVote.progressDrawable =
            ContextCompat.getDrawable(context, progressDrawable)
    }

    fun updateVoteStats(joinUsers: Int, percentage: Int, backgroundRes: Int) {
        binding.rootLayout.background =
            ContextCompat.getDrawable(context, backgroundRes)
        // For 12 users and 37 percent, this renders "12人" and "37%".
        binding.tvProgressValue.text = "$joinUsers" + "人"
        binding.tvProgressPercent.text = "$percentage" + "%"
    }
}
