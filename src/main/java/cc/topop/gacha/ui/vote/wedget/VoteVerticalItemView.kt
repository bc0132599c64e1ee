/*
 * Shows one vote option in a vertical list, either as a text-only row or as a row with a cover
 * image, with either a checkbox or the vote result. bind first stores the option, the voted flag
 * (as myVote) and the kind, then sets the margins and the cover for that kind, then picks one of
 * three display states. The private show methods read myVote and voteKind, so they rely on bind
 * having set both first. Checkbox taps follow the same ask-then-record flow as
 * VoteHorizontalItemView and write the outcome into the option's mSelect.
 */
package cc.topop.gacha.ui.vote.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.VoteOptionsKindType
import cc.topop.gacha.bean.responsebean.VoteOptions
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemVoteVerticalItemBinding

class VoteVerticalItemView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var mVoteOptions: VoteOptions? = null
    var mOnCheckChangeClickListener: OnCheckChangeClickListener? = null
    /**
     * Set by bind only when an option is given; it chooses the text or image progress drawable in
     * the result states.
     */
    var voteKind: VoteOptionsKindType? = null
    /**
     * True once the poll is voted. bind overwrites it from isVoted on every call, replacing any
     * value given through setMyVote.
     */
    private var myVote = false

    private val binding: ItemVoteVerticalItemBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemVoteVerticalItemBinding.inflate(LayoutInflater.from(context), this, true)

        // A null listener or a false answer keeps the box and mSelect off. Unchecking never asks,
        // and onChangeAfter fires after every tap.
        binding.scvGoingSelect.setOnClickListener {

            if (binding.scvGoingSelect.isSelected) {
                // 如果已经是选中的则取消选中
                binding.scvGoingSelect.setChecked(false)
                mVoteOptions?.mSelect = false
            } else {
                // 如果未被选中，判断外界是否可以勾选
                if (mOnCheckChangeClickListener?.onChangeBeforeCheck( binding.scvGoingSelect) == true) {
                    binding.scvGoingSelect.setChecked(true)
                    mVoteOptions?.mSelect = true
                } else {
                    // 外部不允许勾选则始终保持为取消状态
                    binding.scvGoingSelect.setChecked(false)
                    mVoteOptions?.mSelect = false
                }
            }
            mOnCheckChangeClickListener?.onChangeAfter(binding.scvGoingSelect.isSelected)
        }
    }

    fun setMyVote(myVote: Boolean) {
        this.myVote = myVote
    }

    // 设置未选中状态
    private fun showUnselectedState() {
        binding.ivVoteSelect.visibility = View.GONE
        binding.pbProgressVote.visibility = View.GONE
        binding.ivCoverMask.visibility = View.GONE
        binding.tvProgressPercent.visibility = View.GONE
        binding.tvProgressValue.visibility = View.GONE
        binding.scvGoingSelect.visibility = View.VISIBLE
        binding.vBg.background =
            ContextCompat.getDrawable(context, R.drawable.gacha_icon_post_vote_vertical_bg_unselect)
    }

    /**
     * @param joinUsers 加入人数
     * @param percentage 选中比
     */
    private fun showUnselectedProgress(joinUsers: Int, percentage: Int) {

        // After voting, the icon is hidden but still takes up its space, as in a selected row
        // where it is VISIBLE. Before voting, GONE frees that space.
        if (myVote){
            binding.ivVoteSelect.visibility = View.INVISIBLE
        }else{
            binding.ivVoteSelect.visibility = View.GONE
        }
        binding.ivCoverMask.visibility = View.GONE
        binding.pbProgressVote.visibility = View.VISIBLE
        binding.tvProgressPercent.visibility = View.VISIBLE
        binding.tvProgressValue.visibility = View.VISIBLE
        binding.scvGoingSelect.visibility = View.GONE

        updateVoteStats(joinUsers, percentage, R.drawable.gacha_icon_post_vote_vertical_bg_unselect)
        // Text rows use a separate no-image progress drawable, picked from voteKind as stored by
        // bind.
        updateProgressBar(
            percentage,
            if (isTextKind(voteKind)) R.drawable.gacha_post_vote_unselect_no_image_progress else R.drawable.gacha_post_vote_unselect_progress
        )
    }

    private fun showSelectedProgress(joinUsers: Int, percentage: Int) {
        binding.ivVoteSelect.visibility = View.VISIBLE
        binding.pbProgressVote.visibility = View.VISIBLE
        binding.ivCoverMask.visibility = View.VISIBLE
        binding.tvProgressPercent.visibility = View.VISIBLE
        binding.tvProgressValue.visibility = View.VISIBLE
        binding.scvGoingSelect.visibility = View.GONE

        updateVoteStats(joinUsers, percentage, R.drawable.gacha_icon_post_vote_vertical_bg_select)

        updateProgressBar(
            percentage,
            if (isTextKind(voteKind)) R.drawable.gacha_post_vote_select_no_image_progress else R.drawable.gacha_post_vote_select_progress
        )
    }

    private fun updateProgressBar(progress: Int, progressDrawable: Int) {
        // With max 100 the percentage is the fill, so 60 fills 60 percent of the bar.
        binding.pbProgressVote.max = 100
        binding.pbProgressVote.progress = progress
        binding.pbProgressVote.progressDrawable =
            ContextCompat.getDrawable(context, progressDrawable)
    }

    private fun updateVoteStats(joinUsers: Int, percentage: Int, backgroundRes: Int) {
        binding.vBg.background =
            ContextCompat.getDrawable(context, backgroundRes)
        binding.tvProgressValue.text = "$joinUsers" + "人"
        binding.tvProgressPercent.text = "$percentage" + "%"
    }

    /**
     * Only KindType_Text counts as text; null and every other kind get the image layout.
     */
    fun isTextKind(type: VoteOptionsKindType?): Boolean{
        return type == VoteOptionsKindType.KindType_Text
    }
    /**
     *  绑定数据，并初始化
     *  绑定时传递状态
     *  @param isVoted 先判断是否投票,若投票则展示投票后的结果。
     *  @param isVoteSelected 再判断是否有选中。为 true 时展示未选中的结果样式，否则展示可勾选的样式。
     *  @param voteOptions 然后绑定投票内容。
     */
    fun bind(
        voteOptions: VoteOptions?,
        isVoted: Boolean?,
        isVoteSelected: Boolean?,
        kind: VoteOptionsKindType?
    ) {
        this.mVoteOptions = voteOptions
        // Set before the kind branch, which reads it to choose the text row's description margin.
        this.myVote = isVoted?:false
        voteOptions?.let {
            // Stored before the show calls below, which read it to choose progress drawables. A
            // null option leaves the old kind in place.
            voteKind = kind
            when{
                // Margins are pixel values from getDimension, truncated by toInt. Both branches
                // set both margins, so a rebound row never keeps the other kind's spacing.
                isTextKind(kind) -> {
                    // 是文字类型

                    binding.ivCover.visibility = View.GONE
                    (binding.ivVoteSelect.layoutParams as LayoutParams)
                        .leftMargin = this.resources.getDimension(R.dimen.dp_8).toInt()
                    // Voted text rows give the description dp_8, the same as the select icon's
                    // margin; other text rows use gacha_interval_medium.
                    if (myVote){
                        (binding.tvVoteDescription.layoutParams as LayoutParams)
                            .leftMargin = this.resources.getDimension(R.dimen.dp_8).toInt()
                    }else{
                        (binding.tvVoteDescription.layoutParams as LayoutParams)
                            .leftMargin = this.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                    }
                }
                else -> {
                    // 其他默认为图片类型
                    binding.ivCover.visibility = View.VISIBLE
                    (binding.ivVoteSelect.layoutParams as LayoutParams)
                        .leftMargin = this.resources.getDimension(R.dimen.dp_15).toInt()
                    (binding.tvVoteDescription.layoutParams as LayoutParams)
                        .leftMargin = this.resources.getDimension(R.dimen.gacha_interval_medium).toInt()

                    // The cover loads only for image kinds with a non-null image; text rows hide
                    // the cover instead.
                    it.image?.let {
                        LoadImageUtils.loadImage(binding.ivCover, it)
                    }
                }
            }
            binding.tvVoteDescription.text = voteOptions.description
            // isVoted takes precedence over isVoteSelected. For example, isVoted=false with
            // isVoteSelected=true shows results without the checkbox, and both null shows the
            // checkbox state.
            when {
                // 1、是否已投票
                isVoted == true -> {
                    if (voteOptions.is_vote) {
                        // 选中则展示选中后结果；
                        showSelectedProgress(voteOptions.join_users, voteOptions.percentage)
                    } else {
                        // 未选中则展示未选中的结果图；
                        showUnselectedProgress(voteOptions.join_users, voteOptions.percentage)
                    }
                }
                // 2、是否有选中过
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
}
