/*
 * Integer codes for BottomNotificationTip's type attribute, matched in setNotificationType.
 */
package cc.topop.gacha.ui.widget

object BottomNotificationType {
    val TYPE_MACHINE = 0
    val TYPE_ORDER = 1
    val TYPE_MESSAGE = 2
    val TYPE_MACHINE_BUY = 3
    val TYPE_MACHINE_RESERVATION = 4
    val TYPE_MACHINE_PREORDER = 5
    val TYPE_COLLECTION = 6
}
