/*
 * A message-entry tile that inflates its layout, fills its image, caption and count badge from XML
 * attributes, and later lets callers update the badge. The constructor reads every attribute once
 * and recycles the typed array before touching any view; showMsgCount then controls the badge's
 * visibility and capped text.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutMsgTopItemBinding

class MsgTopItemView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    private val binding: LayoutMsgTopItemBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = LayoutMsgTopItemBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(set, R.styleable.MsgTopItemView).run {
            val contentImgRes = getResourceId(R.styleable.MsgTopItemView_topImgRes, 0)
            val contentMsg = getString(R.styleable.MsgTopItemView_bottomMsgStr)
            val showMsgCount = getBoolean(R.styleable.MsgTopItemView_showMsgCount, false)
            // The three values are copied out first because the typed array must not be read after
            // recycle.
            recycle()

            binding.ivContent.setImageResource(contentImgRes)
            binding.tvContent.text = contentMsg
            binding.tvNotifyCount.visibleOrGone(showMsgCount)
        }

    }

    /**
     * Null, zero or negative counts hide the badge, and null also leaves the old text in place;
     * for example 5 shows "5", while 100 or more shows "99+".
     */
    fun showMsgCount(msgCount: Int?) {
        binding.tvNotifyCount.visibleOrGone((msgCount ?: 0) > 0)
        if (msgCount != null) {
            var countText = msgCount.toString()
            if (msgCount >= 100) {
                countText = "99+"
            }
            binding.tvNotifyCount.text = countText
        }
    }


}
