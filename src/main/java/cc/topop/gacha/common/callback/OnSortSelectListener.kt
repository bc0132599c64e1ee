/*
 * Lists the sort-selection callbacks. onSortClick may receive null, and senderType defaults to 0.
 */
package cc.topop.gacha.common.callback

import android.view.View
import cc.topop.gacha.bean.responsebean.Sort

interface OnSortSelectListener {

    fun onSorDependOnLayout(): View?

    fun onSortShowWindowBefore(senderType: Int? = 0)

    fun onSortClick(sort: Sort?)
}
