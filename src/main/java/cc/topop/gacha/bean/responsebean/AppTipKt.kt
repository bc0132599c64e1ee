/*
 * Turns a list of lines, each a list of AppTip runs, into styled text on a TextView. Both
 * functions append every run whose text is non-null in order, put a newline between lines but not
 * after the last one, and give each run spans over exactly its own characters: a click span that
 * routes to its target, a colour span, and an underline or bold span. setText records the spans as
 * AppTipPoint entries and applies them once all the text is built, while setText2 applies them
 * right after each append. With a null list the view's text is set to null and append is ignored.
 */
@file:JvmName("AppTipKt")

package cc.topop.gacha.bean.responsebean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog

/**
 * Span offsets come from the builder's length before each run is appended, so a run's spans cover
 * [p, p + text.length). Example: lines [["Hi"], ["Go"]] give "Hi\nGo", and the second run starts
 * at 3, so its spans cover 3 to 5.
 */
fun TextView.setText(list: List<List<AppTip>>?,
                     append: String? = null) {
    var spannableStringBuilder: GachaSpannableStringBuilder? = null
    if (list != null) {
        spannableStringBuilder = GachaSpannableStringBuilder("")
        val listTip = mutableListOf<AppTipPoint>()
        for (i in list.indices) {
            val item = list[i]
            item.forEach {
                val text = it.text
                // This is read before the run's text is appended below, so it marks where the run
                // will start; runs with null text add neither text nor spans.
                val p = spannableStringBuilder.text.length
                if (text != null) {
                    TLog.d("APPTIP", "tip text = $text")
                    val t = it.target
                    // Only targets that start with http or gacha get a click span, so an empty or
                    // other target leaves the run unclickable. The lambda captures t, so each span
                    // routes to its own run's target.
                    if (t != null && t != "" && (t.startsWith("http")
                                    || t.startsWith("https")
                                    || t.startsWith("gacha"))) {
                        listTip.add(AppTipPoint(p,
                                p + text.length,
                                LabelClickableSpan(listener = { _ ->
                                    RouterUtils.startActivity(context,
                                            t)
                                })))
                    }
                    val color = it.color
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, and that aborts the whole call before any text is set.
                    if (color != null && "" != color) {
                        listTip.add(AppTipPoint(p,
                                p + text.length,
                                ForegroundColorSpan(Color.parseColor(color))))
                    }
                    val style = it.style
                    // Only the exact strings underline and bold are recognised; any other style,
                    // or a null one, adds no span.
                    if ("underline" == style) {
                        listTip.add(AppTipPoint(p,
                                p + text.length,
                                UnderlineSpan()))
                    } else if ("bold" == style) {
                        listTip.add(AppTipPoint(p,
                                p + text.length,
                                StyleSpan(Typeface.BOLD)))
                    }
                    TLog.d("APPTIP", "text for = ${this.text}")
                    spannableStringBuilder.append(text)
                }
            }
            // The newline goes between lines only and falls outside every run's span range.
            if (i != list.size - 1) {
                spannableStringBuilder.append("\n")
            }
        }
        // Spans are applied only after all the text exists, so every recorded range lies inside
        // the builder.
        listTip.forEach {
            spannableStringBuilder.setSpan(it.what,
                    it.startIndex,
                    it.endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // This is needed for LabelClickableSpan taps to reach their listener, and it is set only
        // when a list was given.
        movementMethod = LinkMovementMethod.getInstance()
    }
    TLog.d("APPTIP", "text for end = $spannableStringBuilder")
    // The suffix is added after the spans are applied, so it carries none of them.
    if (append != null && spannableStringBuilder != null) {
        spannableStringBuilder.append(append)
    }
    TLog.d("APPTIP", "text end  = $spannableStringBuilder")
    this.text = spannableStringBuilder?.build()
}

/**
 * Same line layout as setText. Here each run is appended first, then styled at its own
 * offsets, with a null-span setSpan call where a field is absent.
 */
fun TextView.setText2(list: List<List<AppTip>>?, append: String? = null) {
    var spannableStringBuilder: GachaSpannableStringBuilder? = null
    if (list != null) {
        spannableStringBuilder = GachaSpannableStringBuilder("")
        for (i in list.indices) {
            val item = list[i]
            item.forEach {
                val text = it.text
                if (text != null) {
                    // The offset is taken before the append, so p is this run's start offset, as
                    // in setText.
                    val p = spannableStringBuilder.text.length
                    spannableStringBuilder.append(text)
                    TLog.d("APPTIP", "tip text = $text")
                    val target = it.target
                    if (target != null && target != "" && (target.startsWith("http")
                                    || target.startsWith("https")
                                    || target.startsWith("gacha"))) {
                        spannableStringBuilder.setSpan(LabelClickableSpan(listener = { _ ->
                            RouterUtils.startActivity(context,
                                    target)
                        }), p, p + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStringBuilder.setSpan(what = null,
                                spanText = text)
                    }
                    val color = it.color
                    if (color != null && "" != color) {
                        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(color)),
                                p, p + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStringBuilder.setSpan(what = null,
                                spanText = text)
                    }
                    val style = it.style
                    if ("underline" == style) {
                        spannableStringBuilder.setSpan(UnderlineSpan(),
                                p, p + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if ("bold" == style) {
                        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD),
                                p, p + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStringBuilder.setSpan(what = null,
                                spanText = text)
                    }
                }
            }
            if (i != list.size - 1) {
                spannableStringBuilder.append("\n")
            }
        }
        movementMethod = LinkMovementMethod.getInstance()
    }
    if (append != null && spannableStringBuilder != null) {
        spannableStringBuilder.append(append)
    }
    this.text = spannableStringBuilder?.build()
}
