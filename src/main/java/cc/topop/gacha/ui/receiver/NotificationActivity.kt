/*
 * Opens the customer-service screen with a null argument, then finishes at once, so this activity
 * keeps nothing of its own on screen.
 */
package cc.topop.gacha.ui.receiver

import android.app.Activity
import android.os.Bundle

import cc.topop.gacha.common.utils.DIntent

class NotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIntent.showCustServiceActivity(this, null)
        finish()
    }
}
