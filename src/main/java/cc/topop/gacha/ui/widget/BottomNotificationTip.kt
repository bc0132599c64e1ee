/*
 * Shows a bar asking the user to turn on notifications. The message depends on the type attribute,
 * and the button opens the notification settings through NotificationsUtils. checkNotification
 * decides whether the bar is visible. It runs in init after setNotificationType, so it overrides
 * the VISIBLE that setData sets, and it runs again whenever the window regains focus. Closing the
 * bar hides it and records a click count and a time through ClickCountManager under mKey and
 * mTimeKey. Those stored values decide whether the bar comes back.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ClickCountManager
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ItemBottomNotificationBinding

class BottomNotificationTip(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * The close handler writes these keys and checkNotification reads them, so both must use the
     * same pair.
     */
    val mKey = "close_notification_count"
    val mTimeKey = "close_notification_time"
    private val binding: ItemBottomNotificationBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName+" binding created (ViewGroup)")
        val mLayoutInflater = LayoutInflater.from(context)
        binding = ItemBottomNotificationBinding.inflate(mLayoutInflater,this,true)

        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BottomNotificationTip)
        // If the type attribute is missing, the type falls back to TYPE_MACHINE.
        val type = array.getInt(R.styleable.BottomNotificationTip_type,BottomNotificationType.TYPE_MACHINE)
        array.recycle()

        setNotificationType(type)

        binding.commitText.setOnClickListener {
            NotificationsUtils.openNotificationActivity(context)
        }


        checkNotification(context,mKey,mTimeKey)

        binding.closeIcon.setOnClickListener {
            visibility = View.GONE
            ClickCountManager.clickCountPlus1(context, mKey)
            ClickCountManager.saveClickTime(context, mTimeKey)
        }
    }

    /**
     * The bar is always hidden while notifications are enabled. Otherwise it shows when fewer than
     * 3 closes are recorded. At 3 or more closes it stays hidden until isPastDay(…, 7) returns
     * true; that call path resets both the count and the time and shows the bar again. For
     * example, count 3 with isPastDay false gives GONE.
     */
    private fun checkNotification(context: Context, keyCount: String, keyTime: String) {

        if (NotificationsUtils.isNotificationEnabled(context)) {
            visibility = View.GONE
        } else {
            val clickCount = ClickCountManager.hadClickCount(context, keyCount)
            if (clickCount >= 3) { //点击次数超过允许次数

                if (ClickCountManager.isPastDay(context, keyTime, 7)) {
                    ClickCountManager.resetClick(context, keyCount)
                    ClickCountManager.resetTime(context, keyTime)
                    visibility = View.VISIBLE

                } else {
                    visibility = View.GONE
                }

            } else {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Colours the first occurrence of needColorText with the theme colour. needColorText must
     * appear in text: if it is absent, start is -1 and setSpan rejects the range. An empty
     * needColorText gives start = end = 0, so nothing is coloured.
     */
    private fun getColorText(text: String, needColorText: String): SpannableStringBuilder {
        val mColorTextSpannableString = SpannableStringBuilder(text)
        val start = text.indexOf(needColorText)
        val end = start + needColorText.length
        mColorTextSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_theme)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return mColorTextSpannableString
    }

    /**
     * A null tip hides the bar. Otherwise both texts are filled in and the button gets a rounded
     * solid background from the commitBgColor resource.
     */
    private fun setData(tip: BottomTip?) {
        if (tip != null) {
            visibility = View.VISIBLE
            binding.bottomText.text = tip.bottomText
            binding.commitText.text = tip.commitText
            binding.commitText.background = SimpleDrawable()
                .setCornerRadius(resources.getDimension(R.dimen.gacha_redius_small))
                .setSolid(resources.getColor(tip.commitBgColor)).build()
        } else {
            visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Checking again on focus gain picks up a permission change made in the settings screen
        // that commitText opens.
        if (hasWindowFocus) {
            checkNotification(context,mKey,mTimeKey)
        }
    }

    /**
     * TYPE_MACHINE and unknown types leave the texts unchanged and never call setData.
     */
    fun setNotificationType(type: Int) {
        val toOpenTxt = context.getString(R.string.to_open)
        if(type == BottomNotificationType.TYPE_MACHINE){
            //当前逻辑不显示这个提示
        }else if(type == BottomNotificationType.TYPE_ORDER){
            val message = resources.getString(R.string.open_notification_and_dont_deliver_goods_notification)
            val needColorText = resources.getString(R.string.machine_deliver_goods)
            val text = getColorText(message, needColorText)
            setData(BottomTip(text, toOpenTxt))
        }else if(type == BottomNotificationType.TYPE_MESSAGE){
            val text = resources.getString(R.string.open_notification_and_dont_miss_new)
            setData(BottomTip(text, toOpenTxt))
        }else if(type == BottomNotificationType.TYPE_MACHINE_BUY){
            val message = resources.getString(R.string.open_notification_and_dont_past_due_notification)
            val needColorText = resources.getString(R.string.machine_past_due)
            val text = getColorText(message, needColorText)
            setData(BottomTip(text, toOpenTxt))
        }else if(type == BottomNotificationType.TYPE_MACHINE_RESERVATION){
            val message =
                resources.getString(R.string.open_notification_and_dont_from_preview_to_machine_buy_notification)
            val needColorText = resources.getString(R.string.machine_from_preview_to_buy)

            val text = getColorText(message, needColorText)
            setData(BottomTip(text, toOpenTxt))
        }else if(type == BottomNotificationType.TYPE_MACHINE_PREORDER){
            val message = resources.getString(R.string.open_notification_and_dont_preorder_notification)
            val needColorText = resources.getString(R.string.machine_preorder)
            val text = getColorText(message, needColorText)
            setData(BottomTip(text, toOpenTxt))

        }else if(type == BottomNotificationType.TYPE_COLLECTION){
            val message =
                resources.getString(R.string.open_notification_collection_notification)
            val text = getColorText(message,"")
            setData(BottomTip(text, toOpenTxt))
        }
    }


}
