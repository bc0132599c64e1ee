/*
 * Binds follow notifications into item_following_message rows, each showing the sender's avatar,
 * name, level or official badge, and post time. Safe calls let null holders, beans or senders pass
 * through without throwing. The styling checks is_official before is_vip. Each row's background
 * corners and top margin come from comparing its adapterPosition with data.size, so the rows read
 * as one rounded white block with a gap above it.
 */
package app.message.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FollowingMessageAdapter : BaseQuickAdapter<MessageResponseBean.NotificationsBean, BaseViewHolder>(R.layout.item_following_message) {
    override fun convert(helper: BaseViewHolder?, bean: MessageResponseBean.NotificationsBean?) {
        var user = bean?.from
        helper?.getView<TextView>(R.id.tv_user_name)?.text = user?.nickname

        helper?.getView<ImageView>(R.id.iv_avatar)?.apply {
            LoadImageUtils.loadCircleImage(this, user?.image)
        }
        helper?.addOnClickListener(R.id.iv_avatar)

        // A null bean falls back to 0 seconds, and the seconds value is multiplied by 1000 before
        // TimeUtils.getTime.
        helper?.setText(R.id.tv_post_time, TimeUtils.getTime((bean?.create_at ?: 0L) * 1000))

        var level = user?.level
        var tvLevel = helper?.getView<TextView>(R.id.tv_level)
        var tvOffical = helper?.getView<TextView>(R.id.tv_offical)

        tvLevel?.text = "Lv$level"

        // This block runs only when mContext is non-null, because the colors and dimensions come
        // from its resources. Every branch sets the badge, level, VIP icon and name color, so a
        // reused holder never keeps the previous user's styling.
        mContext?.apply {
            if (user?.is_official == true) {
                // Official users get a left-to-right gradient badge with small rounded corners,
                // and their level and VIP icon are hidden even if is_vip is also true.
                tvOffical?.setBackgroundDrawable(GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
                    colors = intArrayOf(resources.getColor(R.color.gacha_color_post_official_bg_start), resources.getColor(R.color.gacha_color_post_official_bg_end))
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                })
                tvOffical?.visibility = View.VISIBLE
                tvLevel?.visibility = View.GONE
                // With this holder, setGone(id, false) hides the view and setGone(id, true) shows
                // it.
                helper?.setGone(R.id.iv_vip, false)
                var tvUserName = helper?.getView<TextView>(R.id.tv_user_name)
                tvUserName?.setTextColor(resources.getColor(R.color.gacha_color_post_official_user_name))

            } else {
                tvOffical?.visibility = View.GONE
                tvLevel?.visibility = View.VISIBLE
                var tvUserName = helper?.getView<TextView>(R.id.tv_user_name)
                // For non-official users, VIP shows the icon and a red name, and everyone else
                // gets the dark default color.
                if (user?.is_vip == true) {
                    helper?.setGone(R.id.iv_vip, true)
                    tvUserName?.setTextColor(resources.getColor(R.color.gacha_color_membership_card_red))
                } else {
                    helper?.setGone(R.id.iv_vip, false)
                    tvUserName?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                }
            }
        }

        // 第一个item会有顶部间距，并且要顶部圆角
        var view = helper?.getView<ConstraintLayout>(R.id.container)
        var marginLayoutParams: ViewGroup.MarginLayoutParams? = null
        // The margin and background are changed only when the container's layout params are
        // RecyclerView.LayoutParams, meaning the container is the item's root.
        if (view?.layoutParams is RecyclerView.LayoutParams) {
            marginLayoutParams = view?.layoutParams as RecyclerView.LayoutParams
        }
        marginLayoutParams?.let {
            // Without a context, the radius falls back to 0 and the color to 0.
            val radius = mContext?.resources?.getDimension(R.dimen.dp_6) ?: 0f
            val bgColor = mContext?.resources?.getColor(R.color.gacha_color_white) ?: 0
            // With three items, position 0 gets the radius in its first two corner arguments,
            // position 2 in its last two, and position 1 in none. A single item gets every corner
            // rounded.
            view?.background = if (data.size == 1) {
                SimpleDrawable()
                        .setShap(GradientDrawable.RECTANGLE)
                        .setCornerRadius(radius)
                        .setSolid(bgColor)
                        .build()
            } else {
                if (helper?.adapterPosition == 0) {
                    SimpleDrawable()
                            .setShap(GradientDrawable.RECTANGLE)
                            .setCornerRadius(radius, radius, 0f, 0f)
                            .setSolid(bgColor)
                            .build()
                } else if (helper?.adapterPosition == data.size - 1) {
                    SimpleDrawable()
                            .setShap(GradientDrawable.RECTANGLE)
                            .setCornerRadius(0f, 0f, radius, radius)
                            .setSolid(bgColor)
                            .build()
                } else {
                    SimpleDrawable()
                            .setShap(GradientDrawable.RECTANGLE)
                            .setCornerRadius(0f, 0f, 0f, 0f)
                            .setSolid(bgColor)
                            .build()
                }
            }
            // Only position 0 gets gacha_interval_medium as its top margin. Every other row is
            // reset to 0, because a reused holder may have been bound at position 0 before.
            if (helper?.adapterPosition == 0) {
                it.topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?:0
            } else {
                it.topMargin = 0
            }
        }
    }
}
