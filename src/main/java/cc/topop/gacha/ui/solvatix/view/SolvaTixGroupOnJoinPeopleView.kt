/*
 * Shows a captain's circular avatar next to a member slot that holds either a joined user's image
 * or a default icon. The binding is built once in init, and each bindUsers call overwrites both
 * images and the member padding.
 */
package cc.topop.gacha.ui.solvatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GroupOnUser
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemSolvaTixGroupOnJoinPeopleBinding

class SolvaTixGroupOnJoinPeopleView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {


    @JvmField
    val binding: ItemSolvaTixGroupOnJoinPeopleBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // The two-argument inflate of a merge-rooted binding attaches the layout's children
        // directly into this ConstraintLayout, so there is no extra wrapper level.
        binding =
            ItemSolvaTixGroupOnJoinPeopleBinding.inflate(LayoutInflater.from(context), this)
    }


    fun bindUsers(mCaptionUser: GroupOnUser, user: GroupOnUser?) {
        LoadImageUtils.loadCircleImage(binding.ivGroupOnJoinCaptain, mCaptionUser.image)
        // The padding is reset in both branches because the same ImageView switches between a user
        // image (dp_1) and the default icon (dp_3). Setting it in only one branch would leave
        // stale padding after rebinding.
        if (user != null) {
            val padding = resources.getDimension(R.dimen.dp_1).toInt()
            binding.ivGroupOnJoinMember.setPadding(padding, padding, padding, padding)
            LoadImageUtils.loadCircleImage(binding.ivGroupOnJoinMember, user.image)
        } else {
            val padding = resources.getDimension(R.dimen.dp_3).toInt()
            binding.ivGroupOnJoinMember.setPadding(padding, padding, padding, padding)
            LoadImageUtils.loadCircleImage(binding.ivGroupOnJoinMember, R.mipmap.gacha_icon_group_on_join_member_default)
        }
    }
}
