/*
 * A list row that fills an icon, a title, a nav arrow and an unread-count badge from xml
 * attributes and inflates its binding layout into itself. Every constructor inflates `binding`
 * before calling `init`, because `init` writes straight into the binding's views. `init` applies
 * the attribute values once. `setTitleText`, `setLinSpaceStyle` and `setUnreadMessage` update
 * views directly, while `setBord` and `setShowNavIcon` only change the fields that `init` reads.
 */
package cc.topop.gacha.ui.mine.myinfo.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemOptionDataBinding

class MineItem : ConstraintLayout {
    private val binding: ItemOptionDataBinding

    var icon: Int? = null
    var text: String? = null
    private var showNavIcon = true
    var lineSpace = 0
    private var bord = true
    /**
     * When `set` is null (the code-only constructor), the fields keep their defaults. The icon
     * stays null, so the image is GONE, the title is bold with null text, and the nav arrow is
     * shown.
     */
    private fun init(set: AttributeSet?) {
        set?.let {
            val typedArray = context.obtainStyledAttributes(set, R.styleable.MineItem)
            // `getResourceId` returns 0 when the attribute is absent, and the check below treats 0
            // the same as null.
            icon = typedArray.getResourceId(R.styleable.MineItem_item_icon, 0)
            text = typedArray.getString(R.styleable.MineItem_item_text)
            showNavIcon = typedArray.getBoolean(R.styleable.MineItem_item_show_nav, true)
            // This is read in pixels and truncated by `toInt`. When unset it falls back to the
            // `gacha_space_small_x` dimension. It is stored only; `setLinSpaceStyle` is what
            // applies a spacing to the divider margins.
            lineSpace = typedArray.getDimension(
                R.styleable.MineItem_item_line_space,
                resources.getDimension(R.dimen.gacha_space_small_x)
            ).toInt()

            // The fallback is the field's own initial value, so an unset attribute keeps the title
            // bold.
            bord = typedArray.getBoolean(R.styleable.MineItem_item_isBord, bord)
            // The TypedArray must not be read after `recycle`, so every value is copied into a
            // field first.
            typedArray.recycle()
        }
        if (icon != null && icon != 0) {
            binding.image.visibility = View.VISIBLE
            binding.image.setImageResource(icon!!)
        } else {
            binding.image.visibility = View.GONE
        }
        if (bord) binding.title.typeface = Typeface.DEFAULT_BOLD else binding.title.typeface =
            Typeface.DEFAULT
        binding.title.text = text
        if (showNavIcon) binding.nav.visibility =
            View.VISIBLE else binding.nav.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        // With `attachToRoot` true, the layout's views become children of this row.
        binding = ItemOptionDataBinding.inflate(LayoutInflater.from(context), this, true)

        init(attrs)
    }

    constructor(context: Context) : super(context) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemOptionDataBinding.inflate(LayoutInflater.from(context), this, true)

        init(null)
    }

    fun setLinSpaceStyle(space: Int) {
        lineSpace = space
        // The cast requires the divider's parent to be a RelativeLayout. Reassigning
        // `layoutParams` makes the new left and right margins take effect.
        val rl = binding.line.layoutParams as RelativeLayout.LayoutParams
        rl.rightMargin = lineSpace
        rl.leftMargin = lineSpace
        binding.line.layoutParams = rl

    }

    fun setBord(bord: Boolean) {
        this.bord = bord
    }

    fun setShowNavIcon(showNavIcon: Boolean) {
        this.showNavIcon = showNavIcon
    }

    fun setTitleText(txt: String) {
        text = txt
        binding.title.text = txt
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemOptionDataBinding.inflate(LayoutInflater.from(context), this, true)

        init(attrs)
    }

    /**
     * Zero or a negative count hides the badge; for example, 3 shows the text "3".
     */
    fun setUnreadMessage(sum: Int) {
        if (sum <= 0) {
            binding.settingMessage.visibility = GONE
        } else {
            binding.settingMessage.visibility = VISIBLE
            binding.settingMessage.setText("$sum")
        }
    }

}
