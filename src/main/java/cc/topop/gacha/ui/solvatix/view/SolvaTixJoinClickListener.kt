/*
 * Sends a row's button tap to the activity: when isJoin is true the user joins the given group,
 * otherwise friends are invited to it.
 */
package cc.topop.gacha.ui.solvatix.view

import cc.topop.gacha.bean.responsebean.SolvaTixGroupOn
import cc.topop.gacha.ui.solvatix.view.adapter.OnJoinClickListener

class SolvaTixJoinClickListener(val activity: SolvaTixActivity) : OnJoinClickListener {
    override fun onJoinClick(isJoin: Boolean, mSolvaTixGroupOn: SolvaTixGroupOn) {
        if (isJoin) {
            activity.onJoinGroupOn(mSolvaTixGroupOn)
        } else {
            activity.onInviteFriend(mSolvaTixGroupOn)
        }
    }
}
