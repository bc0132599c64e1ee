/*
 * Renders the header row of a post, a plain user or a fan entry: avatar, nickname, level or
 * official badge, VIP mark, a time or intro line, and a follow or "my toys" button. One of the
 * three bind methods fills the row, and each one routes through setUserInfo. Click handlers in the
 * companion read the view's post, itemCurrentPosition and listener fields at click time. So they
 * always act on the most recent bind. Follow clicks go through confirmFollowAction, which asks
 * before an unfollow and then reports the current state to mOnPostItemChildViewClickListener.
 */
package cc.topop.gacha.ui.postnew

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FansUser
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.FrescoUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ItemPostItemTitleBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

import app.user.UserSession

/**
 * The constructor requires a non-null AttributeSet, so the view is meant to be inflated from
 * layout XML.
 */
class PostItemTitleView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val binding: ItemPostItemTitleBinding

    var post: PostNew? = null
    var userId: Long? = null
    var itemCurrentPosition: Int? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // The two-argument inflate attaches the merge layout's children straight into this
        // ConstraintLayout, so no extra wrapper level is added.
        binding = ItemPostItemTitleBinding.inflate(LayoutInflater.from(context), this)
        // These default handlers act on the bound post. bindUser and bindFansUser replace the
        // avatar handler, and bindFansUser also replaces the follow handler. bindPost does not set
        // them again.
        binding.ivAvatar.setOnClickListener {
            onUserAvatarClick(context, this, it)
        }
        binding.follow.setOnClickListener {
            onFollowButtonClick(this, it)
        }
        binding.toJumpMyToys.setOnClickListener {
            onJumpMyToysButtonClick(this, it)
        }
    }

    /**
     * Only true counts as following. Null or false shows the "+ 关注" style.
     */
    private fun setFollowingButtonStatus(isFollowing: Boolean?) {
        if (isFollowing == true) {
            with(binding.follow) {
                background = resources.getDrawable(R.drawable.gacha_shape_bg_post_followed)
                text = "已关注"
                setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            }
        } else {

            with(binding.follow) {
                background = resources.getDrawable(R.drawable.gacha_shape_v4_gray2_button_background)
                text = "+ 关注"
                setTextColor(resources.getColor(R.color.gacha_color_v4_font_dark))
            }
        }
    }

    //设置帖子的用户信息
    private fun setUserInfo(user: User?) {
        // Filled only while still null, so the first bind takes the session user's id and later
        // binds keep it.
        userId ?: run {
            userId = UserSession.currentUser()?.id?.toLong()
        }
        binding.userName.text = user?.nickname
        user?.image?.let {
            FrescoUtils.loadWebImageViewForRound(binding.ivAvatar, it)
        }
        binding.level.text = "Lv" + user?.level
        // takeIf turns false into null, so both non-official and unknown users take the run
        // branch. The let block ends with setTextColor, which returns non-null Unit, so run never
        // also fires after an official user.
        user?.is_official?.takeIf { it }?.let {
            binding.tvOfical.let { txt ->
                with(GradientDrawable()) {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
                    setColors(intArrayOf(
                            resources.getColor(R.color.gacha_color_post_official_bg_start),
                            resources.getColor(R.color.gacha_color_post_official_bg_end)))
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    txt.setBackgroundDrawable(this)
                }
            }
            binding.tvOfical.visibility = View.VISIBLE
            binding.level.visibility = View.GONE
            binding.userName.setTextColor(resources.getColor(R.color.gacha_color_post_official_user_name))
        } ?: run {
            binding.tvOfical.visibility = View.GONE
            binding.level.visibility = View.VISIBLE
        }

        // This block runs after the official one; an official user keeps the official colour.
        if (user?.is_vip == true) {
            binding.vip.visibility = View.VISIBLE
            // Example: a VIP who is not official gets the red name, while an official VIP keeps
            // the official colour.
            if (user.is_official != true) binding.userName.setTextColor(resources.getColor(R.color.gacha_color_membership_card_red))
        } else {
            binding.vip.visibility = View.GONE
            // Resets the name colour for reused rows, because the non-official branch above does
            // not touch it.
            if (user?.is_official != true) binding.userName.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        }
        // post is not cleared by bindUser or bindFansUser, so in those rows the highlight follows
        // whatever post was last bound here, if any.
        updateHighlightVisibility()
    }

    fun showJumpMyToysButton() {
        binding.toJumpMyToys.visibility = View.VISIBLE
        binding.follow.visibility = View.GONE
    }

    /**
     * post and position are stored before setUserInfo so that updateHighlightVisibility inside it
     * sees the new post.
     */
    fun bindPost(postNew: PostNew, position: Int?, isUserItself: Boolean? = false, haveToJumpMyToys: Boolean? = false, desc: String? = null) {
        post = postNew
        itemCurrentPosition = position
        setFollowingButtonStatus(postNew.user_relation?.is_following)
        setUserInfo(postNew.user)
        postNew.create_at?.let {
            binding.postTime.visibility = View.VISIBLE
            // create_at is in seconds and is scaled to milliseconds. For example, 1_700_000_000
            // becomes 1_700_000_000_000. The region is appended after a space.
            binding.postTime.text = TimeUtils.getTime(postNew.create_at!! * 1000, TimeUtils.DEFAULT_DATE_FORMAT) + " " + postNew.ShowRegion
        } ?: run { binding.postTime.visibility = View.GONE }

        //需要显示“去玩具橱窗”按钮
        if (haveToJumpMyToys == true) {
            showJumpMyToysButton()
        } else {
            // The author check hides the button for one's own post. When both ids are null, they
            // compare equal, and the button is hidden as well.
            updateFollowButtonVisibility(postNew.user?.id == UserSession.currentUser()?.id || isUserItself == true)
        }
    }

    /**
     * 设置帖子已被取消关注（仅表现为title中的“关注”按钮显示“关注”状态）
     */
    fun setUnfollowed() {
        // When user_relation is null, only the button changes and no state is stored.
        post?.user_relation?.is_following = false
        setFollowingButtonStatus(false)
    }

    fun setFollowed() {
        post?.user_relation?.is_following = true
        setFollowingButtonStatus(true)
    }

    fun updateHighlightVisibility() {
        // With no post bound, the highlight mark keeps its previous visibility.
        post?.let {
            if (it.isHeightLight == true) {
                binding.heightLight.visibility = VISIBLE
            } else {
                binding.heightLight.visibility = GONE
            }
        }
    }

    /**
     * true shows the button. false uses INVISIBLE, which keeps its space, unlike the GONE used
     * elsewhere.
     */
    fun setGoneFollowButton(isVisible: Boolean) {
        if (isVisible) {
            binding.follow.visibility = View.VISIBLE
        } else {
            binding.follow.visibility = View.INVISIBLE
        }
    }

    /**
     * true means the button is removed with GONE, and false shows it.
     */
    fun updateFollowButtonVisibility(noNeedToControl: Boolean) {
        if (noNeedToControl) {
            binding.follow.visibility = View.GONE
        } else {
            binding.follow.visibility = View.VISIBLE
        }
    }

    /**
     * While null, follow clicks (after any confirmation) and "my toys" clicks do nothing.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mOnToJumpMyToysButtonClickListener: OnToJumpMyToysButtonClickListener? = null

    fun bindUser(user: User?, position: Int?, createAt: Long?) {
        itemCurrentPosition = position
        setUserInfo(user)
        // Captures this call's user, so the click opens that user even if fields change later.
        binding.ivAvatar.setOnClickListener {
            onUserInfoAvatarClick(this, user, it)
        }
        createAt?.let {
            binding.postTime.visibility = View.VISIBLE
            // Same seconds-to-milliseconds scaling as in bindPost, but without the region suffix.
            binding.postTime.text = TimeUtils.getTime(createAt * 1000, TimeUtils.DEFAULT_DATE_FORMAT)
        } ?: run { binding.postTime.visibility = View.GONE }
        // Plain user rows never show a follow button.
        updateFollowButtonVisibility(true)
    }

    fun bindFansUser(user: FansUser?, position: Int?) {
        itemCurrentPosition = position
        // The follow state comes from FansUser itself, not from a post.
        setFollowingButtonStatus(user?.is_following)
        setUserInfo(user?.user)
        binding.ivAvatar.setOnClickListener {
            onFansAvatarClick(this, user, it)
        }
        binding.follow.setOnClickListener {
            onFansFollowButtonClick(this, user, it)
        }
        user?.user?.introduction?.let {
            binding.postTime.visibility = View.VISIBLE
            // The intro text reuses the time slot, and it is hidden when there is none.
            binding.postTime.text = it + " "
        } ?: run { binding.postTime.visibility = View.GONE }
        updateFollowButtonVisibility(user?.user?.id == UserSession.currentUser()?.id)
    }

    fun confirmFollowAction(isFollowing: Boolean?, onConfirmed: () -> Unit) {
        // Only an explicit false skips the dialog. True and null both ask "是否取消关注?" first.
        if (isFollowing == false) {
            onConfirmed()
        } else {
            // The dialog is hosted by the activity currently on top, not by this view's context.
            val activity: Activity? = AppActivityManager.getAppManager().currentActivity()
            val dialog = AlertDialogFragmentNew()
                    .setCancelText("确认")
                    .setConfirmText("否")
                    .setCenterMsg("是否取消关注?")
                    .setOnAlertBtnListener(FollowDialogListener(onConfirmed))
            dialog.showDialogFragment(activity as BaseActivity)
        }
    }

    // 取消按钮显示为“确认”，点击后执行回调
    private class FollowDialogListener(private val onConfirmed: () -> Unit) : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(dialog: BaseDialogFragment) {
            onConfirmed()
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }

        /**
         * The button labelled "否" closes the dialog without running the callback.
         */
        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * These helpers take the view as a parameter and read its fields when a click happens, not
     * when the listener is set.
     */
    companion object {
        private fun onFansFollowConfirmed(view: PostItemTitleView, user: FansUser?) {
            // Passes the current following value, not a toggled one, and changes nothing on the
            // view itself.
            view.mOnPostItemChildViewClickListener?.onClickFollowButton(user?.user?.id, user?.is_following, view.itemCurrentPosition)
        }

        private fun onFansFollowButtonClick(view: PostItemTitleView, user: FansUser?, clickedView: View) {
            view.confirmFollowAction(user?.is_following) {
                onFansFollowConfirmed(view, user)
            }
        }

        private fun onFansAvatarClick(view: PostItemTitleView, user: FansUser?, clickedView: View) {
            // A null FansUser passes a null id and nickname to the detail screen.
            DIntent.showUserDetailActivity(view.context, user?.user?.id?.toLong(), user?.user?.nickname)
        }

        private fun onUserInfoAvatarClick(view: PostItemTitleView, user: User?, clickedView: View) {
            val context = view.context
            DIntent.showUserDetailActivity(context, user?.id?.toLong(), user?.nickname)
        }

        private fun onFollowConfirmed(view: PostItemTitleView) {
            // Reports the bound post's author id and current relation, and both may be null.
            view.mOnPostItemChildViewClickListener?.onClickFollowButton(view.post?.user?.id, view.post?.user_relation?.is_following, view.itemCurrentPosition)
        }

        private fun onFollowButtonClick(view: PostItemTitleView, clickedView: View) {
            view.confirmFollowAction(isFollowing = view.post?.user_relation?.is_following) {
                onFollowConfirmed(view)
            }
        }

        private fun onUserAvatarClick(context: Context, view: PostItemTitleView, clickedView: View) {
            // Uses the context captured in init, which is this view's own context.
            DIntent.showUserDetailActivity(context, view.post?.user?.id?.toLong(), view.post?.user?.nickname)
        }

        private fun onJumpMyToysButtonClick(view: PostItemTitleView, clickedView: View) {
            // Passes the bound post, which is null if no post has been bound.
            view.mOnToJumpMyToysButtonClickListener?.onJumpMyToys(view.post)
        }
    }

}
