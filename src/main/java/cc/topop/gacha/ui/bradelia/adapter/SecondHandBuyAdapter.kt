/*
 * Shows one row per seller offer: the seller's name and avatar, a price with an enlarged money
 * label, and either a presale label or the time left until expiry. Clicks on the buy button, the
 * avatar and the name are registered for the adapter's child-click listener.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.convertPrice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SecondHandBuyAdapter : BaseQuickAdapter<BradeLiaDealUser, BaseViewHolder>(R.layout.item_second_hand_buy) {
    override fun convert(helper: BaseViewHolder?, item: BradeLiaDealUser?) {
        helper?.addOnClickListener(R.id.tv_to_go_buy)
        helper?.addOnClickListener(R.id.civ_avatar)
        helper?.addOnClickListener(R.id.tv_user_name)
        helper?.setText(R.id.tv_user_name, item?.user?.nickname)
        helper?.getView<ImageView>(R.id.civ_avatar)?.let {
            LoadImageUtils.loadImage(it, item?.user?.image)
        }
        helper?.getView<TextView?>(R.id.tv_price)?.apply {
            // A null item is priced as 0, and if mContext is null the span size falls back to 0.
            val priceText = resources.getString(R.string.gacha_money_label) + (item?.price ?: 0L).convertPrice()
            val spannableStringBuilder = SpannableStringBuilder(priceText)
            val tsSize = mContext?.resources?.getDimension(R.dimen.textsize_14sp)?.toInt() ?: 0
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(tsSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableStringBuilder
        }
        // expire_time is in seconds and is scaled to milliseconds to match
        // System.currentTimeMillis().
        val distanceTime = TimeUtils.getDistanceTime(System.currentTimeMillis(), (item?.expire_time ?: 0L) * 1000)
        // States 1 and 2 show the presale label; any other state shows the remaining days, hours
        // and minutes.
        if ((item?.state == 2) or (item?.state == 1)) helper?.setText(R.id.tv_expire_time, "预售")
        else helper?.setText(R.id.tv_expire_time, "剩余" + distanceTime.stringDay + "天" + distanceTime.stringHour + "小时" + distanceTime.stringMinute + "分")
    }
}
