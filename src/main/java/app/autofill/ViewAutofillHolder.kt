/*
 * Links a View to an AutofillRegistry and marks the view important for autofill. Construction
 * fails when no AutofillManager is available.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

class ViewAutofillHolder(
    val view: View,
    val registry: AutofillRegistry
) : AutofillHolder {
    val autofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: error("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
