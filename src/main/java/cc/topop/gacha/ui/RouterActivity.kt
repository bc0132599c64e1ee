package cc.topop.gacha.ui

import android.app.Activity
import android.os.Bundle
import cc.topop.gacha.common.utils.RouterUtils

/**
 * The gacha:// link handler (DIntent.showRouterActivity, push messages, links in texts): hands the link it
 * was opened with to RouterUtils, which starts the screen the link names, then closes.
 */
class RouterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.toString()?.let { RouterUtils.startActivity(this, it) }
        finish()
    }
}
