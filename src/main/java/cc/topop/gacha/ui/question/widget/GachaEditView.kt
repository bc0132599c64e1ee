/*
 * Multi-line text box with a live "typed/limit" counter under it. Kotlin runs the init blocks and
 * property initializers in the order they are declared, so binding and MAXCOUNT exist before the
 * second init reads the XML attributes. That init takes the hint and the maximum length from the
 * attributes, defaulting to MAXCOUNT, and then calls applyMaxCount, which sets the length cap and
 * keeps the counter label in sync.
 */
package cc.topop.gacha.ui.question.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaEditViewBinding

class GachaEditView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
    }

    /**
     * The two-argument inflate attaches the layout directly to this view, as the log line's
     * "Merge" suggests.
     */
    val binding = ItemGachaEditViewBinding.inflate(LayoutInflater.from(context), this)
    val MAXCOUNT = 300

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.GachaEditView)
        val hint = ta.getString(R.styleable.GachaEditView_edit_hint)
        val max_count = ta.getInteger(R.styleable.GachaEditView_edit_max_count, MAXCOUNT)
        ta.recycle()
        if (hint != null) {
            setEditHint(hint)
        }
        applyMaxCount(max_count)
    }

    /**
     * Leading and trailing whitespace is dropped, so "  hi " comes back as "hi".
     */
    fun getEditText() = binding.etGachaEvaluate.text.toString().trim()
    fun setEditText(textContent: String) {
        binding.etGachaEvaluate.setText(textContent)
    }

    fun applyMaxCount(count: Int) {
        // Assigning the array replaces any filters set earlier, so only this cap applies; longer
        // typed or pasted text is cut at count characters.
        binding.etGachaEvaluate.filters = arrayOf(InputFilter.LengthFilter(count))
        // The label is set here because the watcher below only fires on later edits; with 12
        // characters already present and count 300 it reads "12/300".
        binding.tvGachaWordNumber.text = "${binding.etGachaEvaluate.length()}/$count"
        // Each call adds another watcher and keeps the earlier ones.
        binding.etGachaEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Inside afterTextChanged, count refers to applyMaxCount's parameter, because only
                // the other two callbacks declare their own count.
                binding.tvGachaWordNumber.text = "${binding.etGachaEvaluate.length()}/$count"
            }

        })
    }

    fun setEditHint(s: String?) {
        binding.etGachaEvaluate.setHint(s)
    }
}
