/*
 * Inflates a row with a title text and a value text, and applies a background color and title from
 * the optional ms_background_color and ms_text attributes. setBgColor, setData and setTitle
 * overwrite these afterwards.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMeShareDataItemBinding

class MeShareDataItem constructor(
    context: Context, attr: AttributeSet? = null
):ConstraintLayout(context, attr)  {

    private val binding:ItemMeShareDataItemBinding
    private var bgColor = 0;
    private var text = "";

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemMeShareDataItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        val ta = context.obtainStyledAttributes(attr, R.styleable.MeShareDataItem)
        // Missing attributes fall back to color 0 and an empty title. Rows built in code with a
        // null attr, as DradeVioLayoutList builds them, get these defaults.
        bgColor = ta.getColor(R.styleable.MeShareDataItem_ms_background_color, 0)
        text = ta.getString(R.styleable.MeShareDataItem_ms_text) ?: "";
        ta.recycle()
        binding.rootAlias.setBackgroundColor(bgColor)
        binding.text.text = text
    }

    fun setBgColor(bgColor: Int) {
        // Takes a color resource id rather than a color value like the XML attribute, and replaces
        // the background set in init.
        binding.rootAlias.setBackgroundResource(bgColor)
    }

    fun setData(text: String) {
        binding.value.text = text
    }

    fun setTitle(text: String) {
        binding.text.text = text
    }
}
