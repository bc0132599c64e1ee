package cc.topop.gacha.ui.checkin.contract

import cc.topop.gacha.ui.base.view.BaseView

/**
 * A screen that shows the user's daily check-in state and redraws it when that state changes.
 */
interface CheckInView : BaseView {

    fun onCheckInChanged()
}
