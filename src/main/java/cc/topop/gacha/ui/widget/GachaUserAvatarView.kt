/*
 * A compound view that inflates the avatar layout straight into itself and shows a user's circular
 * avatar with a VIP badge. setData loads the image and decides the badge visibility. It then posts
 * a corner-radius update, so the update runs after the currently queued work.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaUserAvatarBinding

class GachaUserAvatarView : ConstraintLayout{
    private val binding: ItemGachaUserAvatarBinding

    constructor(context: Context, set: AttributeSet?) : super(context, set){
        val TAG: String = "viewBinding_log"
        TLog.d(TAG, this.javaClass.simpleName + " binding created (ViewGroup Merge)")
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemGachaUserAvatarBinding.inflate(inflater, this)
    }

    fun setData(user: User?) {
        LoadImageUtils.loadCircleImage(binding.ivGachaUserAvatar, user?.image)
        // The badge shows only when the user is not official and is_vip is true. A null user, or a
        // null or false is_vip, hides it. Official users never show it.
        var show: Boolean = false
        when(user?.is_official){
            true->{
                show = false
            }
            else->{
                show = true
            }
        }
        when(show){
            true->{
                binding.ivGachaUserVip.visibility = VISIBLE
                when(user?.is_vip){
                    true->{
                        binding.ivGachaUserVip.visibility = VISIBLE
                    }
                    else->{
                        binding.ivGachaUserVip.visibility = GONE
                    }
                }
            }
            false->{
                binding.ivGachaUserVip.visibility = GONE
            }
        }
        // The radius is half the layout-param width, e.g. 48 gives 24. If layoutParams is null,
        // the radius is 0.
        binding.ivGachaUserAvatar.post {
            binding.ivGachaUserAvatar.setRadius((binding.ivGachaUserAvatar.layoutParams?.width ?: 0) / 2.0f)
            binding.ivGachaUserAvatar.invalidate()
        }
    }
}
