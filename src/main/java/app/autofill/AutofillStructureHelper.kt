/*
 * Passes each call straight to ViewStructure: adding children, creating a child at an index,
 * setting a child's position, scroll offset and size, and setting its id and resource names.
 */
package app.autofill

import android.view.ViewStructure

object AutofillStructureHelper {
    fun addChildCount(structure: ViewStructure, count: Int): Int = structure.addChildCount(count)
    fun newChild(structure: ViewStructure, index: Int): ViewStructure = structure.newChild(index)
    fun setDimens(structure: ViewStructure, l: Int, t: Int, sx: Int, sy: Int, w: Int, h: Int) =
        structure.setDimens(l, t, sx, sy, w, h)
    fun setId(structure: ViewStructure, id: Int, pack: String?, type: String?, entry: String?) {
        structure.setId(id, pack, type, entry)
    }
}
