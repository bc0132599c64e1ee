/*
 * Lists the callbacks a filter picker uses with its host: a hook before its window shows, the
 * SortIntentParams and BaseActivity it depends on, and the chosen SortBean.
 */
package cc.topop.gacha.common.callback

import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.ui.base.view.activity.BaseActivity

interface OnFilterSelectListener {

    /**
     * senderType defaults to 0 when the caller omits it.
     */
    fun onFilterShowWindowBefore(senderType: Int? = 0)

    fun onFilterJumpDependOnParams(): SortIntentParams?

    fun onFilterClick(sort: cc.topop.gacha.ui.sort.view.fragment.SortBean)

    fun onFilterDependOnActivity(): BaseActivity?
}
