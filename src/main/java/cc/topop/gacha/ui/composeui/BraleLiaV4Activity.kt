/*
 * Hosts Compose UI in a view-based screen: the layout returned by setLayout must contain a
 * ComposeView with id compose_view, which init fills with BraleLiaComposables.content.
 */
package cc.topop.gacha.ui.composeui

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import bralelia.BraleLiaComposables

class BraleLiaV4Activity():BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        val composeView = findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent(BraleLiaComposables.content)
    }

    override fun setLayout(): Int {
        return R.layout.activity_machine_box_v4
    }

}
