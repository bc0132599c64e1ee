/*
 * Renders an HTML string into a TextView with images and tappable links. setTextViewHTML parses
 * the HTML, then makeLinkClickable swaps each URLSpan for a ClickableSpan over the same range that
 * passes the URL to DIntent.showRouterActivity. LinkMovementMethod is what lets those spans
 * receive taps.
 */
package cc.topop.gacha.common.utils

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.xml.sax.XMLReader

/**
 * TextUtils 扩展文本处理功能
 */
object TextUtils {
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan,  action: ((String?) -> Unit)? = null) {
        // Range and flags are read before removeSpan, because after removal the span no longer has
        // a position in the builder.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke(span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * 通用处理TextView文本图文混排以及链接跳转
     */
    fun setTextViewHTML(text: TextView, html: String?) {

        val imgGetter = TextHtmlImageGetter(text,text.context)
        var sequence: CharSequence
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //自定义标签不做处理
            sequence = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY,imgGetter,{
                opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader? -> })
        }else{
            sequence  = Html.fromHtml(html)
        }
        var strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, {
                DIntent.showRouterActivity(text.context,span.url)
            })
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
