/*
 * Shows a single line of text that slides to a new value, either downward or upward. The view acts
 * as its own view factory, so each child it switches between comes from makeView, styled with a
 * size and colour read once from XML attributes in init. Each scroll method first loads the
 * matching in/out animation pair and then sets the text, so the swap plays with that direction.
 * getText reads back whichever child is on screen at that moment.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import cc.topop.gacha.R

class FlipTextView(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs),
        ViewSwitcher.ViewFactory {
    /**
     * 大小
     */
    private val TEXT_SIZE = 18f

    /**
     * 颜色
     */
    private val TEXT_COLOR = Color.parseColor("#000000")
    /**
     * Holds only the TextView from the latest makeView call.
     */
    private var view: TextView? = null
    /**
     * Pixel size from getDimension; stays 0 when the view is built without an attribute set, since
     * init then skips the attribute read.
     */
    private var textSize = 0f
    private var textColor = 0
    fun getText(): CharSequence? { //返回TextView显示的文字内容
        // currentView is the child on screen now; the safe cast and null chain return null if
        // there is no child yet or it holds no text_view.
        return (currentView?.findViewById<View>(R.id.text_view) as? TextView)?.text
    }

    override fun makeView(): View? { //创建完成通过factory 创建此view
        val itemView = LayoutInflater.from(context).inflate(
                R.layout.flip_item_text_view, null, false)
        view = itemView.findViewById<View>(R.id.text_view) as TextView
        // Uses COMPLEX_UNIT_PX because getDimension has already turned the XML dimension into
        // pixels; scaling again as sp would double it.
        view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) //设置字体大小
        view?.setTextColor(textColor)
        val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
        //设置对齐方式：靠左
        layoutParams.gravity = Gravity.START
        view?.layoutParams = layoutParams
        return itemView
    }

    /**
     * 自上而下滑出
     */
    fun setTextDownScorllOut(text: String?) {
        // Animations must be set before setText, because TextSwitcher.setText fills the next view
        // and calls showNext at once, and showNext uses whatever animations are current.
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.trans_top_to_bottom_in_fast)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.trans_top_to_bottom_out_fast)
        setText(text)
    }

    /**
     * 自下而上滑出
     */
    fun setTextUpScorllOut(text: String?) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_to_top_in_fast)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_to_top_out_fast)
        setText(text)
    }

    /**
     * Kotlin runs property initializers in order before this block, so TEXT_SIZE and TEXT_COLOR
     * already hold their defaults here. setFactory comes last because ViewSwitcher builds its
     * child views through makeView right away, and makeView reads textSize and textColor.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlipTextView)
            //获取自定义属性
            textSize = typedArray.getDimension(R.styleable.FlipTextView_textSize, TEXT_SIZE)
            textColor = typedArray.getColor(R.styleable.FlipTextView_textColor, TEXT_COLOR)
            typedArray.recycle()
        }
        setFactory(this)
    }
}
