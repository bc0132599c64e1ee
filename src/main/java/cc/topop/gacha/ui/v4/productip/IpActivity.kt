/*
 * Fills fl_content of activity_ip_v4 with an IpFragment built with true. commitAllowingStateLoss
 * lets the commit go through even after state has been saved.
 */
package cc.topop.gacha.ui.v4.productip

import android.os.Bundle
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.productip.fragment.IpFragment

class IpActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, IpFragment.newInstance(true))
                .commitAllowingStateLoss()
    }

    override fun setLayout(): Int = R.layout.activity_ip_v4
}
