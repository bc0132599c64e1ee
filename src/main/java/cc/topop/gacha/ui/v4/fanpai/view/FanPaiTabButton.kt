/*
 * Image view for a flip-card tab that, when built, reads two drawables and an initial selected
 * flag from its XML attributes and copies that flag into the view's own selected state.
 */
package cc.topop.gacha.ui.v4.fanpai.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.gacha.R

class FanPaiTabButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    // 标记是否被选中
    @JvmField
    var selected: Boolean = false
    // 背景
    @JvmField
    var backgroundDrawable: Drawable? = null
    // 选中的背景
    @JvmField
    var selectBackgroundDrawable: Drawable? = null

    init {
        // 获取自定义属性
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FanPaiTabButton)
        backgroundDrawable = attributes.getDrawable(R.styleable.FanPaiTabButton_select_background)
        selectBackgroundDrawable = attributes.getDrawable(R.styleable.FanPaiTabButton_select_background)
        // Defaults to false when the layout does not set the attribute.
        selected = attributes.getBoolean(R.styleable.FanPaiTabButton_is_selected, false)

        if (selected){
            setSelected(true)
        }else {
            setSelected(false)
        }
        // The TypedArray must be recycled only after every read, because values cannot be read
        // from it afterwards.
        attributes.recycle()
    }

}
