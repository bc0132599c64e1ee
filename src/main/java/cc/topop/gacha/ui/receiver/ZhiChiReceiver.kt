/*
 * Broadcast receiver that accepts any broadcast and does nothing with it.
 */
package cc.topop.gacha.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ZhiChiReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // no-op
    }

}
