/*
 * Hosts FragmentIxriNo, created with true, inside content_container of activity_cabinet. The
 * ROUTER_TOPIC_POST_CONTENT extra is read only for logging.
 */
package cc.topop.gacha.ui.ixrino.view

import android.os.Bundle
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class TopicCabinetActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        val content = intent.getStringExtra("ROUTER_TOPIC_POST_CONTENT")
        TLog.d(TAG, "content=$content")
        // Any exception from creating or committing the fragment is printed and swallowed, which
        // leaves the container empty.
        try {
            val cabinetFragment = FragmentIxriNo.newInstance(true)
            val fm = supportFragmentManager
            fm.beginTransaction().replace(R.id.content_container, cabinetFragment)
                    .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_cabinet
    }
}
