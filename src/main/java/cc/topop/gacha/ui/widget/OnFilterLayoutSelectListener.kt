/*
 * Callbacks for taps on the sort and filter areas and for their chosen results.
 */
package cc.topop.gacha.ui.widget

import cc.topop.gacha.bean.responsebean.Sort

interface OnFilterLayoutSelectListener {
    fun onClickSortLayout();
    fun onClickFilterLayout();
    fun onSort(sort: Sort)
    fun onFilter()
}
