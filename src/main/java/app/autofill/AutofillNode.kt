package app.autofill

import androidx.compose.ui.autofill.AutofillType
import app.layout.AutofillLayout

/**
 * A node that contains all data needed to be autofilled.
 */
class AutofillNode {
    companion object

    /**
     * Contains all the possible [AutofillType] that this node can support.
     */
    public lateinit var autofillTypes: List<AutofillType>

    /**
     * The [AutofillLayout] that this AutofillNode contains/represents.
     */
    public var layout: AutofillLayout? = null

    /**
     * Called with the filled value when this AutofillNode is autofilled.
     */
    public var onFill: ((String) -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillNode) return false

        if (autofillTypes != other.autofillTypes) return false
        if (layout != other.layout) return false
        // Lambdas usually compare by identity, so separately created callbacks make nodes unequal.
        if (onFill != other.onFill) return false

        return true
    }

    /**
     * Touching autofillTypes before it is set throws, here and in equals; changing fields while
     * hashed breaks lookups.
     */
    override fun hashCode(): Int {
        var result = autofillTypes.hashCode()
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (onFill?.hashCode() ?: 0)
        return result
    }
}
