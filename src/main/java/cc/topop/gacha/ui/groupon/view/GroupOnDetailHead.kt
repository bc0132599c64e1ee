/*
 * Header view for a group-buy detail page that inflates its layout directly into itself.
 * bindGroupOn fills the cover, name, price, member count and one row per member, and stores the
 * group expiry. refreshCountdown recomputes the remaining time from the current clock on each
 * call, so the countdown only advances when a caller keeps invoking it.
 */
package cc.topop.gacha.ui.groupon.view

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GroupMachine
import cc.topop.gacha.bean.responsebean.MineGroupOn
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ItemGroupOnDetailHeadBinding

/**
 * 拼团详细信息
 */
class GroupOnDetailHead(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this as parent, so the binding's views are children of this layout.
     */
    private val binding: ItemGroupOnDetailHeadBinding

    /**
     * Expiry in seconds since the epoch; while null, refreshCountdown leaves the countdown text
     * untouched.
     */
    var mGroupExpireTime : Long? = null

    init {
        TLog.d("viewBinding_log", this.javaClass.simpleName + " binding created (ViewGroup Merge)")
        binding = ItemGroupOnDetailHeadBinding.inflate(LayoutInflater.from(this.context), this)
        binding.tvRuleTipGo?.setOnClickListener {
            RouterUtils.startActivity(context,"https://gapi.shop.example/v1/activity/378?app=1")
        }
    }

    /**
     * Inflated without a parent; the row gets its layout params when it is added in bindGroupOn.
     */
    private fun getRecordLayout(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_group_record, null)
    }

    fun bindGroupOn(mGroupOn: MineGroupOn?, machine: GroupMachine?) {
        // A null group leaves every view unchanged, including the previous member rows.
        mGroupOn?.run {
            mGroupExpireTime = mGroupOn.expired_at
            refreshCountdown()

            val mIvCover = binding.ivCover
            LoadImageUtils.loadImage(mIvCover, machine?.image)
            binding.tvProductName?.text = mGroupOn.product_name
            val staticLabel = resources.getString(R.string.gacha_money_label)
            // A missing price shows as 0, and the larger text size applies only to the currency
            // label prefix, not the converted amount.
            val money = machine?.price ?: 0L
            val labelStr = "${staticLabel}${ConvertUtil.convertPrice(money)}"
            binding.tvProductPrice?.text = GachaSpannableStringBuilder(labelStr)
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_18sp).toInt()),
                    staticLabel
                )
                .build()
            binding.tvGroupPeoplesMemberCount?.text = "${mGroupOn.member_count}人成团"
            val mLlGroupOnPeoples = binding.llGroupOnPeoples
            // Clears old rows first, so binding again replaces the member list instead of
            // appending to it.
            mLlGroupOnPeoples?.removeAllViews()
            mGroupOn.users?.forEach { groupOnUser ->
                val view = getRecordLayout()
                val ivAvatar = view.findViewById<ImageView>(R.id.iv_group_on_join_captain)
                val tvCaptain = view.findViewById<TextView>(R.id.tv_group_on_join_caption)
                val tvNickName = view.findViewById<TextView>(R.id.tv_user_name)
                val tvCreateTime = view.findViewById<TextView>(R.id.tv_create_at)
                // The captain tag shows only when is_owner is exactly true; null or false hides
                // it.
                tvCaptain?.visibility = if (groupOnUser.is_owner == true) View.VISIBLE else View.GONE
                ivAvatar?.run {
                    LoadImageUtils.loadCircleImage(ivAvatar, groupOnUser.image)
                }
                tvNickName?.run {
                    tvNickName.text = groupOnUser.nickname
                }
                tvCreateTime?.run {
                    // created_at is converted from seconds to milliseconds before formatting; a
                    // missing value formats time 0.
                    tvCreateTime.text =
                        TimeUtils.getTime(
                            (groupOnUser.created_at ?: 0L) * 1000,
                            TimeUtils.DEFAULT_DATE_FORMAT2
                        )
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Every row gets the same top margin, so the first row is also offset from the top
                // of the list.
                layoutParams.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                binding.llGroupOnPeoples.addView(view, layoutParams)
            }
        }
    }

    fun refreshCountdown() {
        if(mGroupExpireTime != null){
            val mCurrentTime = System.currentTimeMillis()
            // The expiry is scaled to milliseconds to match currentTimeMillis, and the difference
            // is split into day, hour, minute and second strings.
            val distanceTime = TimeUtils.getDistanceTime(mCurrentTime,(mGroupExpireTime ?: 0L) * 1000)
            binding.run {
                tvDayNumber.text = "${distanceTime.getStringDay()}"
                tvHourNumber.text = "${distanceTime.getStringHour()}"
                tvMinuteNumber.text = "${distanceTime.getStringMinute()}"
                tvSecondNumber.text = "${distanceTime.getStringSecond()}"
            }
        }
    }
}
