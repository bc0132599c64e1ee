package cc.topop.gacha.common.callback

import android.text.Editable
import android.text.TextWatcher

/**
 * Empty before/after callbacks, so subclasses only need to implement onTextChanged.
 */
abstract class SimpleTextWatcher : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
