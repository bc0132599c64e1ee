/*
 * Callback through which a tapped topic card and its adapter position are reported.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import cc.topop.gacha.bean.responsebean.HomeCardDetail

interface OnHomeMachineTopicItemClickListener {
    fun onClick(
        homeCardDetail: HomeCardDetail<*>,
        position: Int
    )
}
