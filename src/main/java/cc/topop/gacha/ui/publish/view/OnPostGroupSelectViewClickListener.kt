/*
 * A callback, usable as a lambda, that receives the post group type the user picked.
 */
package cc.topop.gacha.ui.publish.view

import cc.topop.gacha.bean.local.enumtype.PostGroupType

fun interface OnPostGroupSelectViewClickListener {
    fun onClick(type: PostGroupType)
}
