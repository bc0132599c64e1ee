/*
 * Draws a custom keyboard on top of the platform KeyboardView. Each onDraw first stretches the
 * delete (-5) and done (-4) keys to two rows plus a 1dp gap, then lets the superclass draw, then
 * paints labels and icons over the keys. The stretched heights are cached in fields, so they are
 * worked out only once. Icons come from delDrawable and hideDrawable, which callers assign; a null
 * drawable is simply not drawn.
 */
package cc.topop.gacha.ui.widget.gachakeybord

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

class GachaKeyBoardView(context: Context, attributeSet: AttributeSet) : KeyboardView(context, attributeSet) {

    val TAG = "GachaKeyBoardView"

    var delDrawable: Drawable? = null
    var hideDrawable: Drawable? = null
    /**
     * A value of 0 means not yet computed. The cache matters because key.height is overwritten
     * below, so recomputing from it on every frame would keep doubling the key.
     */
    var deleteKeyHeight = 0
    var doneKeyHeight = 0
    /**
     * Icons are drawn at this fixed pixel size, whatever their intrinsic size, and are centred
     * inside the key by drawIcon.
     */
    var iconWidth = context.resources.getDimension(R.dimen.dp_26).toInt()
    var iconHeight = context.resources.getDimension(R.dimen.dp_16).toInt()

    fun isVibrateEnable(): Boolean {
        return true
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val list = keyboard.keys
        // 删除键和完成键占两行的高度
        for (key in list) {
            if (key.codes[0] == -5) {
                if (deleteKeyHeight == 0) {
                    // Example: with a 50px key and 1dp = 3px, the stored height becomes 50 * 2 + 3
                    // = 103.
                    deleteKeyHeight = key.height * 2 + resources.getDimension(R.dimen.dp_1).toInt()
                }
                key.height = deleteKeyHeight
            }
            if (key.codes[0] == -4) {
                if (doneKeyHeight == 0) {
                    doneKeyHeight = key.height * 2 + resources.getDimension(R.dimen.dp_1).toInt()
                }
                key.height = doneKeyHeight
            }
            // Once both heights are cached, later frames break after the first key. They rely on
            // the Key objects still holding the stretched heights.
            if (doneKeyHeight != 0 && deleteKeyHeight != 0) {
                break
            }
        }
        // This runs after the heights change, so the stretched keys are drawn at full size, and
        // before the custom painting, so that painting lands on top.
        super.onDraw(canvas)
        if (keyboard == null) {
            return
        }
        if (list.size > 0) {
            // One Paint is shared by all keys, so each branch sets textSize and color again before
            // drawing.
            var paint = Paint()

            // 文字居中
            paint.setTextAlign(Paint.Align.CENTER)

            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD))
            paint.setAntiAlias(true)
            for (key in list) {
                when (key.codes[0]) {
                    -6 -> {
                        drawIcon(canvas, hideDrawable, key)
                    }
                    -5 -> {
                        drawIcon(canvas, delDrawable, key)
                    }
                    -4 -> {
                        // 绘制整个区域的背景色
                        var doneBackground = ColorDrawable(resources.getColor(R.color.gacha_color_theme))
                        // Fills the done key's whole stretched area with the theme colour before
                        // its white label is drawn.
                        doneBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
                        doneBackground.draw(canvas)
                        if (key.label != null) {
                            paint.textSize = resources.getDimension(R.dimen.gacha_font_title)
                            paint.color = resources.getColor(R.color.gacha_color_white)
                            drewableText(key, paint, canvas)
                        }

                    }
                    else -> {
                        if (key.label != null) {
                            paint.textSize = resources.getDimension(R.dimen.gacha_font_title)
                            paint.color = resources.getColor(R.color.gacha_color_font_dark)
                            drewableText(key, paint, canvas)

                        }
                    }
                }
            }
        }

    }

    /**
     * 绘制背景样式
     */
    private fun drawBackground(canvas: Canvas, key: Keyboard.Key) {
        var drawable = ContextCompat.getDrawable(context, R.drawable.gacha_shap_keyboard_press_bg)
        if (drawable == null) {
            return
        } else {
            drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
            drawable.draw(canvas)
        }
    }


    /*
     * 文字绘制
     */
    private fun drewableText(key: Keyboard.Key, paint: Paint, canvas: Canvas) {

        val rect = Rect(key.x, key.y, key.x + key.width, key.y + key.height)
        val fontMetricsInt = paint.getFontMetricsInt()
        // Centres the text vertically. Example: with top 0, bottom 100, font top -30 and font
        // bottom 8, the baseline is (100 + 0 - 8 + 30) / 2 = 61.
        val baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2
        // 下面这行是实现水平居中
        paint.setTextAlign(Paint.Align.CENTER)

        // 画文字
        canvas.drawText(key.label.toString(), rect.centerX().toFloat(), baseline.toFloat(), paint)
    }


    private fun drawIcon(canvas: Canvas, drawable: Drawable?, key: Keyboard.Key) {
        // Logs once for every icon key on every frame.
        TLog.d(TAG, "iconWidth = $iconWidth")
        if (drawable != null) {
            // Example: a 100px wide key with a 26px icon gives an offset of 37 on each side.
            val offsetX = (key.width - iconWidth) / 2
            val offsetY = (key.height - iconHeight) / 2
            val drawableX = key.x + offsetX
            val drawableY = key.y + offsetY
            drawable.setBounds(drawableX, drawableY, drawableX + iconWidth, drawableY + iconHeight)
            drawable.draw(canvas)
        }
    }
}
