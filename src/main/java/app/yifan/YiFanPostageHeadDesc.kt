/*
 * A postage description row that reports item type -200 to the adapter.
 */
package app.yifan

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

data class YiFanPostageHeadDesc(
    val desc: SpannableStringBuilder?
):MultiItemEntity{
    override fun getItemType(): Int
        = -200
}
