/*
 * Wraps an Android SpannableStringBuilder and keeps a plain String copy of its text, so spans can
 * be placed by searching for a substring instead of by passing indices. The setSpan overload that
 * takes text marks the first or last match of a string. Each setSpanAllIndexFor method marks every
 * non-overlapping match through setSpans and getIndexList, creating a fresh span for each match.
 * Text added through append goes to both the String and the builder, so later searches give
 * positions that match the builder. The companion methods build the postage-rule texts with
 * coloured or clickable parts.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.getPostageRuleDescription
import cc.topop.gacha.common.expand.postageRule
import cc.topop.gacha.ui.widget.CenterImageSpan

class GachaSpannableStringBuilder(
    var text: String
) {

    /**
     * Holds the styled text that build returns; its characters must stay the same as text, or the
     * positions found in text will point at the wrong characters.
     */
    private val mSpannableStringBuilder = SpannableStringBuilder(text)

    /**
     * Returns a [start, end) pair for each non-overlapping match of spanText in origin. Each
     * search runs on the text left after the previous match, and the pair is moved back by the
     * number of characters already cut off. For example, origin "abab" with "ab" gives (0,2), then
     * (2,4) on the rest "ab". "aaa" with "aa" gives only (0,2). An empty spanText, or a spanText
     * longer than origin, gives an empty list.
     */
    private fun getIndexList(origin: String, spanText: String): ArrayList<Pair<Int, Int>> {
        var targetText = origin
        val indexList = arrayListOf<Pair<Int, Int>>()
        // Number of characters cut off origin so far; it turns a position in targetText back into
        // a position in origin.
        var previousIndexWithoutMarked = 0
        var startIndex = 0
        while (true) {
            if (targetText.length < spanText.length) break
            if (startIndex < 0) break
            if (spanText == "") break
            startIndex = targetText.indexOf(spanText)
            if (startIndex < 0) {
                TLog.d("span_text", "should break")
                break
            }
            val endIndex = startIndex + spanText.length
            indexList.add(Pair(startIndex + previousIndexWithoutMarked, previousIndexWithoutMarked + endIndex))
            // Search again only after the end of this match, so matches never overlap and the loop
            // always moves forward.
            targetText = targetText.substring(endIndex)
            previousIndexWithoutMarked += endIndex
            TLog.d("span_text", "startIndex = $startIndex,endIndex = $endIndex")
        }
        return indexList
    }

    /**
     * spanBuilder is called once for each match, because a single span object can be attached at
     * only one place; setting it again would move it. Matches are found in the current text, which
     * includes anything appended.
     */
    private fun setSpans(spanText: String, spanBuilder: () -> Any) {
        var labelList = mutableListOf<SpanLabel>()
        val indexList = getIndexList(text, spanText)
        indexList.forEach { indexData ->
            labelList.add(
                SpanLabel(
                    what = spanBuilder.invoke(),
                    startIndex = indexData.first,
                    endIndex = indexData.second
                )
            )
        }
        labelList.forEach { mSpanLabel ->
            if (mSpanLabel.what != null && mSpanLabel.what != "") {
                mSpannableStringBuilder.setSpan(
                    mSpanLabel.what!!,
                    mSpanLabel.startIndex,
                    mSpanLabel.endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Adds to both the String copy and the builder, so text-based span positions stay correct
     * after appending.
     */
    fun append(text: String): GachaSpannableStringBuilder {
        this.text += text
        mSpannableStringBuilder.append(text)
        return this
    }

    fun append(text: CharSequence, what: Any, flags: Int): GachaSpannableStringBuilder {
        this.text += text
        mSpannableStringBuilder.append(text, what, flags)
        return this
    }

    fun build(): SpannableStringBuilder {
        return mSpannableStringBuilder
    }

    /**
     * Marks only one match: the first when isStart is true, the last when it is false. If spanText
     * is missing, the start is -1. The builder then rejects that range, the error is logged, and
     * the same builder comes back with no span added.
     */
    fun setSpan(
        what: Any?,
        spanText: String,
        isStart: Boolean = true
    ): GachaSpannableStringBuilder {
        if (spanText != "") {
            try {
                val startIndex: Int
                val endIndex: Int
                if (isStart) {
                    startIndex = text.indexOf(spanText)
                    endIndex = startIndex + spanText.length
                } else {
                    startIndex = text.lastIndexOf(spanText)
                    endIndex = startIndex + spanText.length
                }
                mSpannableStringBuilder.setSpan(
                    what,
                    startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Throwable) {
                TLog.d("error", "error -> $e")
            }
        }
        return this
    }

    fun setSpanAllIndexForClickSpan(viewOnClickListener: View.OnClickListener, spanText: String) = apply {
        setSpans(spanText) {
            LabelClickableSpan(
                viewOnClickListener
            )
        }
    }

    fun setSpanAllIndexForImageSpan(d: Drawable, spanText: String) = apply {
        setSpans(spanText) {
            CenterImageSpan(
                d
            )
        }
    }

    fun setSpanAllIndexForUnderLineSpan(spanText: String) = apply {
        setSpans(spanText) {
            UnderlineSpan()
        }
    }

    fun setSpanAllIndexForColorSpan(color: Int, spanText: String) = apply {
        setSpans(spanText) {
            ForegroundColorSpan(
                color
            )
        }
    }

    fun setSpanAllIndexForBoldSpan(spanText: String) = apply {
        setSpans(spanText) {
            StyleSpan(Typeface.BOLD)
        }
    }

    fun setSpanAllIndexForNoBoldSpan(spanText: String) = apply {
        setSpans(spanText) {
            StyleSpan(Typeface.NORMAL)
        }
    }

    fun setSpanAllIndexForSizeSpan(size: Int, spanText: String) = apply {
        setSpans(spanText) {
            AbsoluteSizeSpan(
                size
            )
        }
    }


    /**
     * Places a span at positions the caller gives, with no search. The caller must keep the range
     * inside the current text.
     */
    fun setSpan(
            what: Any?,
            startIndex: Int, endIndex: Int,
            flags: Int
    ): GachaSpannableStringBuilder {
        mSpannableStringBuilder.setSpan(
                what,
                startIndex, endIndex,
                flags
        )
        return this
    }

    companion object {

        /**
         * Sets bounds of 24dp by 15dp on the drawable. An image span draws at the drawable's
         * bounds, so without them the image would take no space. Returns null if the resource has
         * no drawable.
         */
        fun getGachaListTipSpannableDrawable(context: Context, res: Int): Drawable? {
            val drawable = ContextCompat.getDrawable(context, res)
            if (drawable != null) {
                val width = GachaApplication.application!!.resources.getDimension(R.dimen.dp_24).toInt()
                val height = GachaApplication.application!!.resources.getDimension(R.dimen.dp_15).toInt()
                drawable.setBounds(0, 0, width, height)
            }
            return drawable
        }

        /**
         * 有运费的
         */
        fun getPostageRuleDescriptionWithDiffSpannable(limitAmount: Int, postage: Long) : SpannableStringBuilder {
            val text = getPostageRuleDescription(limitAmount, postage, false)
            // Needs a current activity; the !! throws if there is none.
            val resources = AppActivityManager.getAppManager().currentActivity()!!.resources
            val limitDesc = ConvertUtil.convertPrice(limitAmount)
            // A postage of zero or less gives no postage amount, so only the limit amount is
            // coloured.
            val postageDesc = if (postage > 0) { ConvertUtil.convertPrice(postage) } else null
            return GachaSpannableStringBuilder(text)
                .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_v4_font_yellow3)), limitDesc, true)
                .apply {
                    postageDesc?.let {
                        // The postage amount is looked up from the end, so it colours a different
                        // match from the limit amount, even when both prices are written the same
                        // way.
                        setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_v4_font_yellow3)), postageDesc, false)
                    }
                }
                .build()
        }

        fun getPostageRuleDescriptionWithDefaultSpannable(limitAmount: Int) : SpannableStringBuilder {
            val text = getPostageRuleDescription(limitAmount, 0, true)
            val resources = AppActivityManager.getAppManager().currentActivity()!!.resources
            val limitDesc = ConvertUtil.convertPrice(limitAmount)
            return GachaSpannableStringBuilder(text)
                .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_v4_font_yellow3)), limitDesc)
                .build()
        }

        /**
         * The link label appears only at the end of this text, so the first-match search finds it
         * there. A tap on the clickable span only works if the TextView has a LinkMovementMethod,
         * as setPostageRuleUnderline sets.
         */
        fun getPawPostageDesc(limitPrice: Int, context: Context) : SpannableStringBuilder {
            val str = "平台下单满${ConvertUtil.convertPrice(limitPrice)}元包邮（偏远地区除外）包邮规则"
            return GachaSpannableStringBuilder(str)
                .setSpan(
                    LabelClickableSpan { RouterUtils.startActivity(context, postageRule) },
                    "包邮规则"
                )
                .setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.gacha_color_machine_circle_text)),
                    "包邮规则"
                )
                .build()
        }

        fun getPostageDescForSecondBuy(limitPrice: Int): String {
            return "平台下单满${ConvertUtil.convertPrice(limitPrice)}元包邮（偏远地区除外）"
        }

        /**
         * Makes the whole label clickable so that it opens the postage-rule route.
         */
        fun setPostageRuleUnderline(showTextView: TextView) {
            showTextView.text = "包邮规则".let { GachaSpannableStringBuilder(it) }
                .setSpan(
                    LabelClickableSpan { RouterUtils.startActivity(showTextView.context, postageRule) },
                    "包邮规则"
                )
                .build()
            // Without a LinkMovementMethod, the TextView does not pass taps on to the
            // ClickableSpan.
            showTextView.movementMethod = LinkMovementMethod.getInstance()
        }


    }

}
