/*
 * Shows three strings in the three text views of its bound layout; setData writes them in order as
 * first, second and third.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemCountBinding

class CountView :
    ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val binding: ItemCountBinding

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup Merge)")
        val inflater = LayoutInflater.from(this.context)
        // The layout is inflated straight into this view, so its text views become its children,
        // and binding is set before any constructor returns.
        binding = ItemCountBinding.inflate(inflater, this)
        init()

    }

    /**
     * Has no body; it is called once from the init block.
     */
    private fun init() {

    }

    fun setData(first:String, second:String, third:String) {
        binding.firstText.text = first
        binding.secondText.text = second
        binding.thirdText.text = third

    }
}
