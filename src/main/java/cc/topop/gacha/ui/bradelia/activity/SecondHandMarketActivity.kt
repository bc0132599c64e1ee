/*
 * Hosts BradeLiaFragment in a plain activity so it can be opened as its own screen, with the
 * layout taken from setLayout.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.os.Bundle

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.BradeLiaFragment

class SecondHandMarketActivity : BaseActivity() {
    override fun setLayout() = R.layout.activity_second_hand_market

    override fun init(savedInstanceState: Bundle?) {
        // Fills R.id.container with BradeLiaFragment.newInstance(false, true); this activity has
        // no other logic.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BradeLiaFragment.newInstance(false, true)).commit()
    }
}
