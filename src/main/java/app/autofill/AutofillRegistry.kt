/*
 * Maps ids to nodes and hands filled values to their onFill callbacks.
 */
package app.autofill

class AutofillRegistry {
    val nodes = mutableMapOf<Int, AutofillNode>()

    fun fill(id: Int, value: String): Unit? = nodes[id]?.onFill?.invoke(value)
}
