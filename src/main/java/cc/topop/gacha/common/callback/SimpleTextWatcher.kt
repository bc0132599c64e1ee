/*
 * Gives afterTextChanged and beforeTextChanged empty bodies, so subclasses only have to implement
 * onTextChanged.
 */
package cc.topop.gacha.common.callback

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
