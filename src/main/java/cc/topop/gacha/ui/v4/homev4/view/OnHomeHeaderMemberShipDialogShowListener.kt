/*
 * Callbacks the home header uses to reach its host: the member view for checks, the membership
 * dialog and index-button taps.
 */
package cc.topop.gacha.ui.v4.homev4.view

import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract

interface OnHomeHeaderMemberShipDialogShowListener {

    val memberShipView: SyncMemberCenterContract.IView?
    fun onShow(it: UserProfile)
    fun onTabButtonNavigationItemClick(item: Banner?)
}
