/*
 * Shows the members of a group buy as a row of circular avatars. The first user's image goes into
 * a separate captain slot, and each later user gets an avatar appended to a member container. Any
 * seats still open, up to the group size, are filled with a default placeholder icon. The binding
 * is inflated into this view once, at construction. Each call to showMembers rebuilds the
 * container from scratch, and getItemView supplies every fresh ImageView.
 */
package cc.topop.gacha.ui.groupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GroupOnUser
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGroupOnJoinPeoplesViewBinding

/**
 * 拼团页面玩家显示的View
 *
 */
class GroupOnJoinPeoplesView : ConstraintLayout {

    /**
     * The binding's views are children of this layout, because the inflate below attaches the
     * inflated content to this view as its parent.
     */
    val binding: ItemGroupOnJoinPeoplesViewBinding

    /**
     * use merge create view bind, parent is this view
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        val inflater = LayoutInflater.from(context)
        binding = ItemGroupOnJoinPeoplesViewBinding.inflate(inflater, this)
    }

    /**
     * Example: with three users and memberCount 5, the first user fills the captain slot, the
     * other two get avatars, and two placeholders follow, giving five seats in all. When users is
     * null or empty nothing changes, so avatars from an earlier call stay on screen.
     */
    fun showMembers(users: List<GroupOnUser>?, memberCount: Int) {
        if ((users?.size ?: 0) > 0) {
            LoadImageUtils.loadCircleImage(binding.ivGroupOnJoinCaptain, users?.get(0)?.image)
            users?.let {
                // Clearing first keeps repeated calls, such as after a pull-to-refresh, from
                // stacking duplicate avatars.
                binding.memberContainer.removeAllViews()
                for (index in users.indices) {
                    // Index 0 is skipped because that user is already shown in the captain slot.
                    if (index > 0) {
                        val imageView = getItemView()
                        imageView.setPadding(
                            imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                            imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                            imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                            imageView.resources.getDimension(R.dimen.dp_1).toInt())
                        LoadImageUtils.loadCircleImage(imageView, it[index].image)
                        // Each avatar is 32dp square with an 8dp gap on its left. The size is set
                        // here because the item view is inflated without a parent.
                        val layoutParams = LinearLayout.LayoutParams(
                            resources.getDimension(R.dimen.dp_32).toInt(),
                            resources.getDimension(R.dimen.dp_32).toInt())
                        layoutParams.leftMargin = resources.getDimension(R.dimen.dp_8).toInt()
                        binding.memberContainer.addView(
                            imageView,
                            layoutParams)
                    }
                }
                // Placeholders are added only when the group size exceeds the number of users;
                // when the counts are equal or memberCount is smaller, none are added.
                if (memberCount > users.size) {
                    val miss = memberCount - users.size
                    if (miss > 0) {
                        for (index in 0 until miss) {
                            val imageView = getItemView()
                            imageView.setPadding(
                                imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                                imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                                imageView.resources.getDimension(R.dimen.dp_1).toInt(),
                                imageView.resources.getDimension(R.dimen.dp_1).toInt())
                            LoadImageUtils.loadCircleImage(
                                imageView,
                                R.mipmap.gacha_icon_group_on_join_member_default)
                            val layoutParams = LinearLayout.LayoutParams(
                                resources.getDimension(R.dimen.dp_32).toInt(),
                                resources.getDimension(R.dimen.dp_32).toInt())
                            layoutParams.leftMargin = resources.getDimension(R.dimen.dp_8).toInt()
                            binding.memberContainer.addView(
                                imageView,
                                layoutParams)
                        }
                    }
                }
            }
        }
    }

    fun getItemView(): ImageView {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied, so callers supply them when adding the view.
        return LayoutInflater.from(context).inflate(R.layout.item_group_on_join_peoples_member_view, null) as ImageView
    }
}
