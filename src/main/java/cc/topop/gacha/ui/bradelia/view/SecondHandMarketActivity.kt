/*
 * Hosts a BradeLiaFragment in the activity_second_hand_market layout, with the immersion bar
 * turned on.
 */
package cc.topop.gacha.ui.bradelia.view

import android.os.Bundle

import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.BradeLiaFragment

import com.netease.nim.uikit.R

class SecondHandMarketActivity: BaseActivity() {
    
    override fun init(savedInstanceState: Bundle?) {
    
        // R here is the imported uikit R, so the container id comes from that library, while
        // setLayout names the app's own R.
        supportFragmentManager.beginTransaction().replace(R.id.container,BradeLiaFragment()).commit()
    }
    
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    
    override fun setLayout(): Int {
        return cc.topop.gacha.R.layout.activity_second_hand_market
    }
}
