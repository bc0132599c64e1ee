/*
 * Builds a SpannableStringBuilder for a TextView. setClickSpan puts the label texts in front of
 * the content, makes every #...# topic clickable and green, and lays image spans over the label
 * ranges. getMatchList finds the topic ranges, and one of the buildTextView methods then puts the
 * result on the view. setClickSpan must run first, because both build methods only hand over the
 * shared builder field.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.convertJingLabel
import cc.topop.gacha.ui.widget.PostTopImageSpan

/**
 * 富文本助手 帮助TextView 完成文本下面的操作
 * 1. 设置label的颜色
 * 2. label 添加点击事件
 * 3. 点击事件是否显示下划线.默认不显示
 *
 */
class SpannableHeper {

    var mOnSapannableClickListener: OnSapannableClickListener? = null

    public var builder: SpannableStringBuilder? = null

    /**
     * Stores the listener and returns this, so the call can be chained with the other builder
     * calls.
     */
    public fun setOnLabelClickListener(listener: OnSapannableClickListener): SpannableHeper {
        this.mOnSapannableClickListener = listener
        return this
    }

    /**
     * LinkMovementMethod is what lets the clickable topic spans receive taps. Returns null if
     * setClickSpan has not built any text yet.
     */
    public fun buildTextView(textView: TextView): SpannableStringBuilder? {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
        return builder
    }

    /**
     * Same as buildTextView but leaves the movement method alone, so click spans fire only if the
     * view already has one.
     */
    public fun buildTextView2(textView: TextView): SpannableStringBuilder? {
        textView.text = builder
        return builder
    }

    /**
     * 将 labelList 的文本拼接到内容前面，并在其范围内设置图片
     */
    public fun setClickSpan(text: String?, context: Context, listener: OnSapannableClickListener?, labelList: List<LabelRange>): SpannableHeper {
        var pre = ""
        var content = text
        // E.g. labels "AB" and "C" with text "hi" give "ABC hi". Null text stays null even when
        // there are labels.
        if (labelList.isNotEmpty()) {
            labelList.forEach { pre += it.text }
            pre += " "
            content = content?.let { pre + it }
        }

        // With null content the builder keeps whatever it held before.
        if (content != null) {
            try {
                builder = SpannableStringBuilder(content)
                setLabel(content, listener, context)
                labelList.forEach { range -> setImage(range, context) }
            } catch (e: Exception) {
                TLog.e("error", e.toString())
            }
        }
        return this
    }

    /**
     * 设置话题
     */
    private fun setLabel(text: String, listener: OnSapannableClickListener?, context: Context) {
        // The # check and the end bound use the converted string, while matching runs on the
        // unconverted text.
        val str = text.convertJingLabel()
        if (str.contains("#")) {
            val labelList = getMatchList(text)
            if (labelList.isNotEmpty()) {
                labelList.forEach { range ->
                    if (range.end <= str.length && range.start >= 0) {
                        // The listener receives the full match, # signs included.
                        builder?.setSpan(LabelClickableSpan {
                            listener?.OnItemSpanClick(range.text)
                        }.apply { isShowUnderLine = false }, range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder?.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gacha_color_font_green)), range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }


    /**
     * 设置图片
     */
    private fun setImage(range: LabelRange?, context: Context) {
        if (null != range) {
            // Decodes the bitmap from resources on every call. Start and end come from the
            // caller's LabelRange, so they must line up with the prefixed content.
            val bitmap = BitmapFactory.decodeResource(context.resources, range.resId)
            builder?.setSpan(PostTopImageSpan(context, range.offset, bitmap, DynamicDrawableSpan.ALIGN_BASELINE), range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * Scans for pairs of # and returns each pair as a LabelRange with an exclusive end, e.g.
     * "a#b#c" gives (1, 4, "#b#"). A # with no closing partner is dropped.
     */
    public fun getMatchList(content: String): ArrayList<LabelRange> {
        var exitsFirst = -1
        var resultStr = ""
        val list = arrayListOf<LabelRange>()
        for (i in 0 until content.length) {
            val t = content[i]
            if (t == '#') {
                if (exitsFirst != -1) {
                    // Two # in a row restart the match at the second one, so "##x#" gives (1, 4,
                    // "#x#").
                    exitsFirst = if (resultStr == "#") {
                        i
                    } else {
                        resultStr += t

                        // Closes the match with end one past this #, then resets state for the
                        // next pair.
                        val range = LabelRange(exitsFirst, i + 1, resultStr)
                        TLog.d("text_label", range.toString())
                        list.add(range)
                        exitsFirst = -1
                        resultStr = ""
                        continue
                    }
                    continue
                } else {
                    exitsFirst = i
                }
            }


            // The opening # also lands here, so resultStr always starts with #.
            if (exitsFirst != -1) {
                resultStr += t
            }

        }
        return list
    }

    interface OnSapannableClickListener {
        fun OnItemSpanClick(title: String)
    }
}
