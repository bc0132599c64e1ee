package app.yifan

import android.text.SpannableStringBuilder
import listitem.ListItem

data class YiFanPostageHeadDesc(
    val desc: SpannableStringBuilder?
):ListItem{
    /**
     * Must equal the type YiFanDetailAdapter registers for the postage description layout.
     */
    override val itemType: Int
        get() = -200
}
