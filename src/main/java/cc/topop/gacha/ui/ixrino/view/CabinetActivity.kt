/*
 * Hosts FragmentIxriNo in the content container, passing along the result_json string and the
 * is_guide flag (false when absent) from the launching intent. Any exception while building the
 * fragment is only printed, which leaves the container empty.
 */
package cc.topop.gacha.ui.ixrino.view

import android.os.Bundle
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * @des    蛋柜页面
 */
class CabinetActivity : BaseActivity() {

    override fun setLayout(): Int {
        return R.layout.activity_cabinet
    }

    override fun init(savedInstanceState: Bundle?) {
        try {
            val result = intent.getStringExtra("result_json")
            val needUpdate = intent.getBooleanExtra("is_guide", false)

            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, FragmentIxriNo.newInstance(true, needUpdate, result, true))
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
