/*
 * Binds each BradeLiaDealUser row into item_second_hand_buy, filling in the nickname and avatar, a
 * free-shipping badge, a price whose first character is resized, and an expiry cell. convert runs
 * on every bind, so each view is rewritten every time and recycled rows keep no old values. A null
 * user or field is passed on as null or replaced by zero.
 */
package app.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SecondHandBuyAdapter : BaseQuickAdapter<BradeLiaDealUser, BaseViewHolder>(R.layout.item_second_hand_buy) {

    override fun convert(helper: BaseViewHolder?, user: BradeLiaDealUser?) {
        // Registers the buy button, avatar and nickname as child-click targets, so taps go to the
        // adapter's item child click listener along with the row position instead of being handled
        // here.
        helper?.addOnClickListener(R.id.tv_to_go_buy)
        helper?.addOnClickListener(R.id.iv_user_cover)
        helper?.addOnClickListener(R.id.tv_user_name)

        helper?.setText(R.id.tv_user_name, user?.user?.nickname)
        helper?.getView<ImageView>(R.id.iv_user_cover)?.let {
            LoadImageUtils.loadImage(it, user?.user?.image)
        }

        helper?.getView<GachaCatPawView>(R.id.free_shipping_label)?.let {
            it.setDataDefault(user?.is_free_shipping)
        }

        helper?.getView<TextView>(R.id.tv_price)?.let {
            val charMoney: String =
                it.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                    user?.price ?: 0
                )
            val big = SpannableStringBuilder(charMoney)
            // getDimension returns pixels as a float, and toInt truncates it; at 3.0 density 14sp
            // becomes 42px. A null context gives size 0.
            val textSize = (mContext?.resources?.getDimension(R.dimen.textsize_14sp) ?: 0).toInt()
            val span = AbsoluteSizeSpan(textSize)
            // The span covers only index 0, the first character of the money label, so only that
            // character gets the absolute size.
            big.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = big
        }

        // expire_time is multiplied by 1000 before it is compared with the current time, so 1,000
        // becomes 1,000,000; a null value gives 0.
        val time = TimeUtils.getDistanceTime(
            System.currentTimeMillis(), ((user?.expire_time
                ?: 0) * 1000)
        )
        // States 1 and 2 show a fixed label and ignore the computed time; any other state, null
        // included, shows the day, hour and minute parts.
        if (user?.state == 2 || user?.state == 1) {
            helper?.setText(R.id.tv_expire_time, "预售")
        } else {
            helper?.setText(
                R.id.tv_expire_time,
                "剩余" + time.stringDay + "天" + time.stringHour + "小时" + time.stringMinute + "分"
            )
        }
    }
}
