/*
 * Shows a gift description, taken from the intent's description extra, in a Compose screen whose
 * close callback finishes the activity; init does nothing because getPageView builds the whole
 * page.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import app.ui.gift.GiftDescriptionScreen

class BraleLiaV2GiftDescriptionActivity : BaseActivity() {

    override fun getPageView(): View {
        // 页面由 ComposeView 承载，UI 由 `GiftDescriptionScreen` Composable 渲染
        return ComposeView(this).apply {
            val description = intent.getStringExtra("description").orEmpty()
            setContent { GiftDescriptionScreen(description) { finish() } }
        }
    }

    override fun init(bundle: Bundle?) {}
}
